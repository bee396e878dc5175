package org.Obverel;

/**
 * Base of the engine's plugins. EngineActivity creates each one and hands itself on in onCreate.
 */
public class Plugin {
    protected final String name;
    protected EngineActivity activity;

    public Plugin(String name) {
        this.name = name;
    }

    public void onCreate(EngineActivity activity) {
        this.activity = activity;
        EngineUtils.logDebug("Plugin: created " + name);
    }

    protected void runOnMainThread(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }
}
