/*
 * Connects the engine's native side to the gift-code part of the SDK. onCreate requests SDK init,
 * records whether it connected, and reports that through SendConnect. Until that flag is true,
 * checkCode and getInfo return false without calling the SDK. checkCode needs a logged-in user and
 * reports its result later through SendCheckResult.
 */
package org.Obverel;

import com.m3839.sdk.auxs.HykbAuxSDK;
import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.auxs.listener.HykbV2AuxGiftListener;
import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.bean.HykbUser;

public class HykbGiftPlugin extends Plugin {

    /**
     * Written only by the init callback in onCreate.
     */
    protected boolean _connected = false;

    protected HykbGiftPlugin() {
        super("Hykb Gift");
    }


    /**
     * 检查礼包码兑换
     * @return if success
     */
    public boolean checkCode(String code) {
        if (!_connected)
            return false;

        final HykbUser hykbUser = HykbLogin.getUser();
        if (hykbUser == null)
            return false;

        // A true return only means the request was sent; the outcome reaches native code later
        // through SendCheckResult.
        HykbAuxSDK.checkGiftCode(hykbUser.getUserId(), code, new HykbV2AuxGiftListener() {
            @Override
            public void onSucceed(final String giftKey) {
                SendCheckResult(true, giftKey);
            }

            @Override
            public void onFailed(int code, String msg) {
                // The failure code and message are dropped; native code gets only false and an
                // empty key.
                SendCheckResult(false, "");
            }
        });

        return true;
    }

    /**
     * 刷新信息
     * @return if success
     */
    public boolean getInfo() {
        if (!_connected)
            return false;

        HykbGiftUiInfo info = HykbAuxSDK.getGiftUiInfo();
        // The link is reported as present only when the status equals 1.
        SendInfo(
                info.getGiftLinkStatus() == 1,
                info.getGiftTitle(),
                info.getGiftLink(),
                info.getGiftLinkTitle()
        );

        return true;
    }


    @Override
    public void onCreate(final EngineActivity activity) { super.onCreate(activity);

        HykbCore.requestInit(
                activity,

                connected -> {
                    _connected = connected;
                    // The result is posted to the main thread before it goes to native code.
                    runOnMainThread(() -> SendConnect(_connected));
                }
        );
    }


    /**
     * Native callbacks into the engine
     */
    private static native void SendConnect(boolean connected);
    private static native void SendCheckResult(boolean success, String key);
    private static native void SendInfo(boolean hasLink, String title, String link, String link_title);
}
