/*
 * Posted to the main thread when a cached archive file exists but its bytes cannot be read, and
 * reports code 20005 to the read listener. The listener must be non-null, because run does not
 * check it.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.archives.v2.listener.HykbV2ArchivesListener;

/**
 * 读取失败后的回调任务。
 * <p>
 * 此任务在主线程上执行，用于通知监听器读取存档失败。
 */
public final class ReadFailureNotifier implements Runnable {
    public final HykbV2ArchivesListener listener;

    public ReadFailureNotifier(HykbV2ArchivesListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onFailed(20005, "read archive failed");
    }
}
