/* Stand-in for the SDK's gift service init listener. */
package com.m3839.sdk.auxs.listener;

public interface HykbV2AuxInitListener {
    void onSucceed();

    void onFailed(int code, String msg);
}
