/* Stand-in for the SDK's common module: a request's result. */
package com.m3839.sdk.common.interfaces;

public interface OnRequestListener {
    void loadSuccess(Object data);

    void loadFailure(int code, String msg);
}
