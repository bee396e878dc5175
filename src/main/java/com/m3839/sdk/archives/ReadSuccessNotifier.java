/*
 * Posted to the main thread after a cached archive file has been read, and passes the reader's
 * filled archives object to the read listener's onSuccess. The listener must be non-null, because
 * run does not check it.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.archives.v2.listener.HykbV2ArchivesListener;

/**
 * 成功读取后的回调任务。
 * <p>
 * 此任务在主线程上执行，用于通知监听器存档已成功读取。
 */
public final class ReadSuccessNotifier implements Runnable {
    public final ArchiveReader reader;
    public final HykbV2ArchivesListener listener;

    public ReadSuccessNotifier(ArchiveReader reader, HykbV2ArchivesListener listener) {
        this.reader = reader;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSuccess(reader.archives);
    }
}
