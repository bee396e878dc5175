/* Stand-in for the engine's native side: receives HykbCloudSavePlugin's native calls. */
package org.Obverel.engine;

import org.Obverel.HykbCloudSavePlugin;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HykbCloudSavePlugin.class)
public class ShadowHykbCloudSavePlugin {

    @Implementation
    protected static void SendConnected(boolean connected) {
        EngineCalls.record("SendConnected", connected);
    }

    @Implementation
    protected static void SendRefreshResult(int result_code) {
        EngineCalls.record("SendRefreshResult", result_code);
    }

    @Implementation
    protected static void SendWriteResult(int slot_id, int result_code) {
        EngineCalls.record("SendWriteResult", slot_id, result_code);
    }

    @Implementation
    protected static void SendReadResult(int slot_id, int result_code, byte[] data) {
        EngineCalls.record("SendReadResult", slot_id, result_code, data);
    }

    @Implementation
    protected static void SendSlotInfo(int slot_id, String title, long timestamp) {
        EngineCalls.record("SendSlotInfo", slot_id, title, timestamp);
    }
}
