/* Stand-in for the SDK's gift code listener. */
package com.m3839.sdk.auxs.listener;

public interface HykbV2AuxGiftListener {
    void onSucceed(String giftKey);

    void onFailed(int code, String msg);
}
