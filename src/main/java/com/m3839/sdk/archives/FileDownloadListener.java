/*
 * Adapts the file processor's OnFileProcessListener callbacks to OnRequestListener. onSuccess
 * passes its payload to loadSuccess, and onFailure passes the code and message to loadFailure. The
 * constructor accepts only an ArchiveFileReadListener, although the field has the broader
 * OnRequestListener type.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.file.OnFileProcessListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

import java.io.File;

/**
 * 文件下载监听器，将 {@link OnFileProcessListener} 桥接到 {@link OnRequestListener}。
 * <p>
 * 当文件下载完成后，将结果以 {@link File} 对象的形式回调给下游监听器。
 */
public final class FileDownloadListener implements OnFileProcessListener {
    public final OnRequestListener listener;

    /**
     * 创建文件下载监听器。
     *
     * @param listener 下游请求监听器
     */
    public FileDownloadListener(ArchiveFileReadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object data) {
        if (listener != null) {
            listener.loadSuccess(data);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (listener != null) {
            listener.loadFailure(code, msg);
        }
    }
}
