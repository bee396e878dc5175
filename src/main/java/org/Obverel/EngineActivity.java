package org.Obverel;

import android.app.Activity;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The activity that starts the game: it loads the engine's native libraries and creates the plugins
 * that BuildConfig names, which the engine then reaches through {@link #getPlugin(String)}.
 */
public class EngineActivity extends Activity {
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        for (String lib : BuildConfig.LIBS_TO_LOAD) {
            System.loadLibrary(lib);
        }

        for (String className : BuildConfig.PLUGINS) {
            Plugin plugin;
            try {
                plugin = (Plugin) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                EngineUtils.logError(String.format("Plugin %s not available: %s", className, e));
                continue;
            }
            plugins.put(className, plugin);
            plugin.onCreate(this);
        }
    }

    /**
     * @param className the plugin's class name as BuildConfig.PLUGINS gives it
     * @return the plugin, or null where it was not created
     */
    public Plugin getPlugin(String className) {
        return plugins.get(className);
    }
}
