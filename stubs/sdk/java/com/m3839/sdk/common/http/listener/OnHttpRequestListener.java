/* Stand-in for the SDK's common module: an HTTP request's answer. */
package com.m3839.sdk.common.http.listener;

public interface OnHttpRequestListener {
    void onResponseSuccess(String response) throws Exception;

    void onResponseError(int code, String msg);
}
