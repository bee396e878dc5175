/*
 * Handles the result of an aux SDK activation-code check: success continues start-up at
 * HykbCore.initStep4 with the stored activity, and failure logs the code and finishes that
 * activity.
 */
package org.Obverel;

import com.m3839.sdk.auxs.listener.HykbV2AuxActivationListener;

class HykbCoreActivationListener implements HykbV2AuxActivationListener {
    final EngineActivity activity;

    HykbCoreActivationListener(final EngineActivity activity_) {
        activity = activity_;
    }

    @Override
    public void onSucceed() {
        EngineUtils.logDebug("HykbAuxSDK: checkActivationCode - success");

        HykbCore.initStep4(activity);
    }

    @Override
    public void onFailed(int code, String msg) {
        EngineUtils.logError(String.format("HykbAuxSDK: checkActivationCode - failed %d", code));

        activity.finish();
    }
}
