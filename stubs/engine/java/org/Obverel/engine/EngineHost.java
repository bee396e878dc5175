/*
 * Stand-in for the host program that starts the game (not rebuilt here): Robolectric creates
 * EngineActivity as Android would, the log goes to the console, and after the licence check has run
 * it prints the plugins that were created and what the engine received. Run it as the README says.
 */
package org.Obverel.engine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.Obverel.BuildConfig;
import org.Obverel.EngineActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EngineHost {

    @Test
    public void start() throws InterruptedException {
        ShadowLog.stream = System.out;
        EngineActivity activity = Robolectric.buildActivity(EngineActivity.class).setup().get();
        for (long end = System.currentTimeMillis() + 11_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        for (String plugin : BuildConfig.PLUGINS) {
            System.out.println("plugin " + plugin + ": " + (activity.getPlugin(plugin) != null ? "created" : "not in this source"));
        }
        System.out.println("engine received: " + EngineCalls.describe());
    }
}
