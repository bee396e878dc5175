/*
 * Starts the activity and checks that the cloud save and gift plugins are stored under their full
 * class names, while five other plugin names give null from getPlugin.
 */
package org.Obverel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EngineActivityTest extends EngineTestBase {

    @Test
    public void startCreatesThePluginsThisSourceHoldsAndSkipsTheOthers() {
        start();

        assertTrue(activity.getPlugin("org.Obverel.HykbCloudSavePlugin") instanceof HykbCloudSavePlugin);
        assertTrue(activity.getPlugin("org.Obverel.HykbGiftPlugin") instanceof HykbGiftPlugin);
        // getPlugin gives null for these because EngineActivity logs and skips any plugin class it
        // cannot create.
        for (String missing : new String[] {"FModPlugin", "SystemPlugin", "HykbAuthPlugin", "HykbChinaPlugin",
                "HykbInAppPlugin"}) {
            assertNull(activity.getPlugin("org.Obverel." + missing));
        }
    }
}
