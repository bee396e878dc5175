/*
 * Interprets the archive-list reply: code 1000 means success, and the "data" array is parsed into
 * a list for the callback; any other code, and transport errors, reach the callback's loadFailure
 * with the code and message.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.http.listener.OnHttpRequestListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArchiveListResponseListener implements OnHttpRequestListener {
    public final OnRequestListener callback;

    public ArchiveListResponseListener(ArchiveListListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResponseSuccess(String responseJson) throws Exception {
        JSONObject json = new JSONObject(responseJson);
        // getInt and getString throw when "code" or "msg" is absent, and the exception leaves this
        // method without calling the callback.
        int code = json.getInt("code");
        String msg = json.getString("msg");
        if (code == 1000) {
            // optJSONArray gives null for a missing or non-array "data", which parseArchives turns
            // into an empty list.
            JSONArray data = json.optJSONArray("data");
            ArrayList<ArchiveData> list = ArchiveListLoader.parseArchives(data);
            if (callback != null) {
                callback.loadSuccess(list);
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
