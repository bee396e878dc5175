/*
 * Stand-in for the SDK's sign-in service, which is not rebuilt here: init keeps the context and
 * succeeds, and login signs in one stand-in user.
 */
package com.m3839.sdk.login;

import android.app.Activity;
import android.content.Context;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.login.bean.HykbUser;
import com.m3839.sdk.login.listener.HykbUserListener;
import com.m3839.sdk.login.listener.HykbV2InitListener;

public class HykbLogin {
    private static HykbUserListener userListener;
    private static HykbUser user;

    public static void setDebug(boolean debug) {
    }

    public static void init(Context context, String gameId, int screenOrientation, HykbV2InitListener listener) {
        CommonMananger.getInstance().setContext(context);
        listener.onSucceed();
    }

    public static void setUserListener(HykbUserListener listener) {
        userListener = listener;
    }

    public static void login(Activity activity) {
        user = new HykbUser("stand-in-user");
        if (userListener != null) {
            userListener.onLoginSucceed(user);
        }
    }

    /**
     * @return the signed-in user, or null before login
     */
    public static HykbUser getUser() {
        return user;
    }
}
