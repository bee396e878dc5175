/*
 * Sends debug and error messages to the Android log under the single tag Engine, which tests read
 * back.
 */
package org.Obverel;

import android.util.Log;

public final class EngineUtils {
    private static final String TAG = "Engine";

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
