/*
 * Sits between the read response handling and the caller's listener. It logs each result, forwards
 * it, and then releases the archive's read lock in a finally block. Because the unlock runs after
 * the downstream callback returns or throws, the lock taken by ArchiveLockManager.readArchive is
 * released once per callback. Exceptions from the downstream listener are logged instead of
 * propagated.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.LogUtils;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 读锁释放监听器。
 * <p>
 * 该监听器包装了一个下游 {@link OnRequestListener}，并在网络请求完成（
 * 成功或失败）后，确保释放对应存档的读锁。
 */
public final class ReadLockReleaseListener implements OnRequestListener {
    public final OnRequestListener nextListener;
    public final HykbV2GameArchives archives;
    public final Lock readLock;

    /**
     * 创建读锁释放监听器。
     *
     * @param listener  下游监听器，用于回调结果
     * @param archives  游戏存档对象
     * @param readLock  要释放的读锁对象
     */
    public ReadLockReleaseListener(OnRequestListener listener,
                                   HykbV2GameArchives archives,
                                   ReentrantReadWriteLock.ReadLock readLock) {
        this.nextListener = listener;
        this.archives = archives;
        this.readLock = readLock;
    }

    @Override
    public void loadFailure(int code, String msg) {
        try {
            LogUtils.i("", "readDataFromCloud loadFailure code:" + code + ", msg:" + msg
                    + " current thread: " + Thread.currentThread().getId());
            if (nextListener != null) {
                nextListener.loadFailure(code, msg);
            }
        } catch (Exception e) {
            LogUtils.e("", "readDataFromCloud loadFailure: e" + e.getMessage());
        } finally {
            ArchiveLockLogger.log(archives, LogBuilder.begin("release readLock for archive start: "), "");
            // The unlock is in finally so that a downstream listener that throws cannot leave the
            // archive read-locked. If it stayed locked, every later save's write tryLock would
            // fail with 103.
            readLock.unlock();
            ArchiveLockLogger.log(archives, new StringBuilder().append("release readLock for archive end: "), "");
        }
    }

    @Override
    public void loadSuccess(Object data) {
        // The success payload is the ArchiveData parsed from the read response, and its describe()
        // text goes into the log line.
        ArchiveData archiveData = (ArchiveData) data;
        try {
            LogUtils.i("", "readDataFromCloud loadSuccess: " + archiveData.describe()
                    + "current thread: " + Thread.currentThread().getId());
            if (nextListener != null) {
                // Downstream work, such as reading the local cache or starting a download, runs
                // while the read lock is still held. The lock is released only after this call
                // returns.
                nextListener.loadSuccess(archiveData);
            }
        } catch (Exception e) {
            LogUtils.e("", "readDataFromCloud loadSuccess: e" + e.getMessage());
        } finally {
            ArchiveLockLogger.log(archives, LogBuilder.begin("release readLock for archive start: "), "");
            readLock.unlock();
            ArchiveLockLogger.log(archives, new StringBuilder().append("release readLock for archive end: "), "");
        }
    }
}
