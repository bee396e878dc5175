/*
 * Checks HykbCore's start-up, with initStep4 standing in for an allowed licence check. A
 * successful start signs the user in, tells the login listeners and connects both plugins.
 * requestInit either waits for the init result or answers at once. A refused licence leaves both
 * plugins unconnected.
 */
package org.Obverel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.bean.HykbUser;

import org.Obverel.engine.EngineCalls;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class HykbCoreTest extends EngineTestBase {

    @Test
    public void behindTheLicenceCheckTheUserSignsInAndBothPluginsConnect() {
        start();
        List<HykbUser> users = new ArrayList<>();
        HykbCore.addLoginListener(users::add);

        HykbCore.initStep4(activity);
        idle();

        assertEquals(1, users.size());
        // The listener receives the same user that HykbLogin now holds.
        assertEquals(HykbLogin.getUser(), users.get(0));
        // Each plugin reports true through its own call: SendConnected for cloud save and
        // SendConnect for gift.
        assertEquals(true, EngineCalls.of("SendConnected").get(0)[0]);
        assertEquals(true, EngineCalls.of("SendConnect").get(0)[0]);
    }

    @Test
    public void requestInitWhileInitIsRequestedWaitsForTheResult() {
        start();
        List<Boolean> results = new ArrayList<>();

        HykbCore.requestInit(activity, results::add);
        // While init is pending, the callback is held; initStep4 then delivers true to it without
        // a looper run.
        assertTrue(results.isEmpty());

        HykbCore.initStep4(activity);
        assertEquals(List.of(true), results);
    }

    @Test
    public void requestInitAfterSuccessAnswersAtOnce() {
        connect();
        List<Boolean> results = new ArrayList<>();

        // Once connected, the answer comes synchronously inside requestInit.
        HykbCore.requestInit(activity, results::add);

        assertEquals(List.of(true), results);
    }

    @Test
    public void refusedLicenceLeavesBothPluginsUnconnected() throws InterruptedException {
        start();
        // Runs the main looper for about 11 seconds so the licence check started with the activity
        // can finish.
        for (long end = System.currentTimeMillis() + 11_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            idle();
        }

        // The refusal shows up only as an Engine log line; the engine got no calls and both
        // plugins refuse requests.
        assertTrue(ShadowLog.getLogsForTag("Engine").stream()
                .anyMatch(log -> log.msg.startsWith("HykbPaidChecker: checkLicense - failed")));
        assertTrue(EngineCalls.describe().isEmpty());
        assertFalse(plugin(HykbCloudSavePlugin.class).getList());
        assertFalse(plugin(HykbGiftPlugin.class).getInfo());
    }
}
