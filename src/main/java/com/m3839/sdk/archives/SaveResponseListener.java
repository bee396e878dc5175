/*
 * Parses the JSON reply to a save request. Code 1000 builds an ArchiveData from the saved id, the
 * title and a time string from the data object, and passes it to the save listener. Any other code
 * goes to the listener's loadFailure with the server's code and message. JSON errors are thrown
 * from onResponseSuccess to the HTTP loader and are not handled here.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.http.listener.OnHttpRequestListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

import org.json.JSONObject;

/**
 * 保存操作的响应监听器。
 * <p>
 * 该监听器处理来自服务器的响应。如果操作成功，则将创建的 {@link ArchiveData}
 * 对象传递给其下游监听器；发生错误时，则通知下游监听器相应的错误信息。
 */
public final class SaveResponseListener implements OnHttpRequestListener {
    public final int archivesId;
    public final String title;
    public final OnRequestListener listener;

    /**
     * 创建保存响应监听器。
     * @param archivesId 保存的存档ID
     * @param title 保存的存档标题
     * @param listener 下游请求监听器
     */
    public SaveResponseListener(int archivesId, String title, ArchiveSaveListener listener) {
        this.archivesId = archivesId;
        this.title = title;
        this.listener = listener;
    }

    @Override
    public void onResponseSuccess(String response) throws Exception {
        JSONObject jsonObject = new JSONObject(response);
        // code and msg are read with getInt and getString, so a reply missing either field throws
        // JSONException before any callback runs.
        int code = jsonObject.getInt("code");
        String msg = jsonObject.getString("msg");

        if (code == 1000) {
            JSONObject dataJSONObject = jsonObject.getJSONObject("data");
            String modifyTime = dataJSONObject.getString("");

            ArchiveData archiveData = new ArchiveData(archivesId, title, modifyTime);

            if (listener != null) {
                listener.loadSuccess(archiveData);
            }
        } else {
            // Non-1000 codes go through onResponseError, so both error paths reach the listener in
            // the same way.
            onResponseError(code, msg);
        }
    }

    @Override
    public void onResponseError(int code, String msg) {
        if (listener != null) {
            listener.loadFailure(code, msg);
        }
    }
}
