/* Stand-in for the SDK's sign-in init listener. */
package com.m3839.sdk.login.listener;

public interface HykbV2InitListener {
    void onSucceed();

    void onFailed(int code, String msg);
}
