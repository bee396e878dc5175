/* Stand-in for the SDK's sign-in listener. */
package com.m3839.sdk.login.listener;

import com.m3839.sdk.login.bean.HykbUser;

public interface HykbUserListener {
    void onLoginSucceed(HykbUser user);

    void onLoginFailed(int code, String msg);

    void onSwitchUser(HykbUser user);
}
