/*
 * Fetches the archive list over HTTP and turns the JSON array in the reply into ArchiveData
 * objects; requestArchives sends the GET and ArchiveListResponseListener later calls parseArchives
 * on the server's answer.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.http.loader.HttpLoader;

import java.util.ArrayList;

import org.json.JSONArray;

public final class ArchiveListLoader {
    /**
     * The host comes from the global API config and is read once, when the loader is built.
     */
    public HttpLoader httpLoader = new HttpLoader(GlobalManager.getInstance().getApiConfig().apiSDKArchiveHost());

    public void requestArchives(ArchiveListListener callback) {
        httpLoader.requestGet("v2/list", null, RequestHeaders.build(),
                new ArchiveListResponseListener(callback));
    }

    public static ArrayList<ArchiveData> parseArchives(JSONArray data) {
        ArrayList<ArchiveData> list = new ArrayList<ArchiveData>();
        // A null array, as when the reply has no "data", yields an empty list rather than null.
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                list.add(ArchiveData.fromJson(data.optJSONObject(i)));
            }
        }
        return list;
    }
}
