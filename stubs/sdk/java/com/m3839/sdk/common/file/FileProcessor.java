/*
 * Stand-in for the SDK's common module: what a file download and a file upload share. The transfer
 * runs off the main thread and answers its listener on the main thread.
 */
package com.m3839.sdk.common.file;

import com.m3839.sdk.common.http.HttpCall;

public abstract class FileProcessor {
    protected String fileUrl;
    protected int readTimeout = 30 * 1000;
    protected OnFileProcessListener listener;

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setListener(OnFileProcessListener listener) {
        this.listener = listener;
    }

    public abstract void start();

    protected void enqueue(HttpCall.Exchange exchange) {
        final OnFileProcessListener listener = this.listener;
        HttpCall.enqueue(exchange, new HttpCall.Answer() {
            @Override
            public void onSuccess(Object result) {
                listener.onSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onFailure(code, msg);
            }
        });
    }
}
