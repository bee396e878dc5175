/*
 * Interprets a single-archive reply: code 1000 hands the callback one ArchiveData built from the
 * "data" object, and any other code, or a transport error, goes to loadFailure with the server's
 * code and message.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.http.listener.OnHttpRequestListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

import org.json.JSONObject;

public final class ArchiveResponseListener implements OnHttpRequestListener {
    public final OnRequestListener callback;

    public ArchiveResponseListener(ReadLockReleaseListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResponseSuccess(String responseJson) throws Exception {
        JSONObject json = new JSONObject(responseJson);
        int code = json.getInt("code");
        String msg = json.getString("msg");
        if (code == 1000) {
            // getJSONObject throws when "data" is missing or not an object, so a 1000 reply
            // without data never reaches the callback.
            JSONObject data = json.getJSONObject("data");
            ArchiveData archive = ArchiveData.fromJson(data);
            if (callback != null) {
                callback.loadSuccess(archive);
            }
        } else {
            onResponseError(code, msg);
        }
    }

    @Override
    public void onResponseError(int errCode, String errMsg) {
        if (callback != null) {
            callback.loadFailure(errCode, errMsg);
        }
    }
}
