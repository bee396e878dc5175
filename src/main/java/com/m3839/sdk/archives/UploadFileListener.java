/*
 * Turns a file upload result into an OnRequestListener call. A reply with code 1000 gives
 * loadSuccess(TRUE), and any other code goes to loadFailure with the server's code and message. A
 * transfer failure passes its code and message straight through. A reply that cannot be parsed is
 * logged and reported as loadSuccess(FALSE), so the listener must check the Boolean, not only
 * which callback fired.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.file.OnFileProcessListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.LogUtils;

import org.json.JSONObject;

/**
 * 文件上传监听器。
 * <p>
 * 该监听器处理文件上传的结果。上传完成后解析服务器的响应：
 * 响应码为成功时返回 TRUE 给下游监听器，否则按失败处理；
 * 解析出错时返回 FALSE。如果上传失败，则直接将错误信息
 * 传递给下游。
 */
public final class UploadFileListener implements OnFileProcessListener {
    public final OnRequestListener listener;

    /**
     * 创建文件上传监听器。
     * @param listener 下游请求监听器
     */
    public UploadFileListener(ArchiveUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object data) {
        try {
            // The payload is taken to be the raw response body as a String. Any other type lands
            // in the catch block and is reported as FALSE.
            String response = (String) data;
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");

            if (code == 1000) {
                if (listener != null) {
                    listener.loadSuccess(Boolean.TRUE);
                }
            } else {
                onFailure(code, msg);
            }
        } catch (Exception e) {
            LogUtils.i("SaveCloudApiImpl", LogBuilder.begin("uploadData e = ").append(e.getMessage()).toString());
            if (listener != null) {
                listener.loadSuccess(Boolean.FALSE);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (listener != null) {
            listener.loadFailure(code, msg);
        }
    }
}
