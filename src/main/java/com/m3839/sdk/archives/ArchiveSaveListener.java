/*
 * Finishes a save while a write lock is held. On success it checks that the returned archive has
 * the key being saved, then reports it and unlocks; on a key mismatch it uploads the local file
 * for that key and leaves reporting and unlocking to ArchiveUploadListener; on failure it reports
 * and unlocks. Each path unlocks once, after the callback, and callback exceptions are only
 * logged, so a throwing callback cannot leave the lock held.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.LogUtils;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ArchiveSaveListener implements OnRequestListener {
    /**
     * Fields are public so ArchiveUploadListener can reach the callback, lock and archive set once
     * the upload ends.
     */
    public final ArchiveLockManager helper;
    public final String archiveKey;
    public final OnRequestListener callback;
    public final Lock writeLock;
    public final HykbV2GameArchives archives;
    public final ArchiveUploader uploader;

    public ArchiveSaveListener(ArchiveLockManager helper,
                               String archiveKey,
                               OnRequestListener callback,
                               ReentrantReadWriteLock.WriteLock writeLock,
                               HykbV2GameArchives archives,
                               ArchiveUploader uploader) {
        this.helper = helper;
        this.archiveKey = archiveKey;
        this.callback = callback;
        this.writeLock = writeLock;
        this.archives = archives;
        this.uploader = uploader;
    }

    @Override
    public void loadSuccess(Object data) {
        ArchiveData result = (ArchiveData) data;
        LogUtils.i("", LogBuilder.begin("saveArchiveData loadSuccess: ").append(result.getId()).append(" current thread: ").append(Thread.currentThread().getId()).toString());
        // For example, archiveKey "slot1" with a returned key "slot1" takes this branch; a
        // returned "slot2" falls through to the upload.
        if (archiveKey.equals(result.getKey())) {
            try {
                if (callback != null) {
                    callback.loadSuccess(result);
                }
            } catch (Exception e) {
                LogUtils.i("", "saveArchiveData loadSuccess: e" + e.getMessage());
            } finally {
                writeLock.unlock();
                ArchiveLockLogger.log(archives, LogBuilder.begin("release writeLock for archive: "), "");
            }
        } else {
            // 返回的存档与当前存档不一致时，上传当前存档，写锁在上传回调中释放
            String path = ArchiveLockManager.resolveArchivePath(archives, archiveKey);
            // The archive from the save reply, not the upload's result, is what
            // ArchiveUploadListener reports on success.
            uploader.uploadFile(archives.getArchivesId(), archives.getArchivesTitle(), path, new ArchiveUploadListener(this, result));
        }
    }

    @Override
    public void loadFailure(int code, String msg) {
        try {
            LogUtils.i("", "saveArchiveData loadFailure code:" + code + ", msg:" + msg);
            if (callback != null) {
                callback.loadFailure(code, msg);
            }
        } catch (Exception e) {
            LogUtils.e("", "saveArchiveData loadFailure: e" + e.getMessage());
        } finally {
            writeLock.unlock();
            ArchiveLockLogger.log(archives, LogBuilder.begin("release writeLock for archive: "), "");
        }
    }
}
