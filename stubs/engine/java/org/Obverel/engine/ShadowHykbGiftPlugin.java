/* Stand-in for the engine's native side: receives HykbGiftPlugin's native calls. */
package org.Obverel.engine;

import org.Obverel.HykbGiftPlugin;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HykbGiftPlugin.class)
public class ShadowHykbGiftPlugin {

    @Implementation
    protected static void SendConnect(boolean connected) {
        EngineCalls.record("SendConnect", connected);
    }

    @Implementation
    protected static void SendCheckResult(boolean success, String key) {
        EngineCalls.record("SendCheckResult", success, key);
    }

    @Implementation
    protected static void SendInfo(boolean hasLink, String title, String link, String link_title) {
        EngineCalls.record("SendInfo", hasLink, title, link, link_title);
    }
}
