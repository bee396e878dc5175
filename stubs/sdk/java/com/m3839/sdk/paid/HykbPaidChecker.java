/*
 * Stand-in for the SDK's licence check, whose server is not rebuilt here. It always refuses:
 * no key, setting, date or class lets it allow.
 */
package com.m3839.sdk.paid;

import android.app.Activity;

public class HykbPaidChecker {

    public static void setDebugLog(boolean debug) {
    }

    public static void checkLicense(Activity activity, String gameId, String publicKey, HykbCheckListener listener) {
        listener.onReject(-1, "licence refused: no licence server here");
    }
}
