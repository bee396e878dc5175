/*
 * Completes the key-mismatch path of a save: once the local archive has been uploaded it reports
 * to the save's callback and then releases the save's write lock, on success and failure alike.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.LogUtils;

public final class ArchiveUploadListener implements OnRequestListener {
    public final ArchiveSaveListener owner;
    public final ArchiveData archive;

    public ArchiveUploadListener(ArchiveSaveListener owner, ArchiveData archive) {
        this.owner = owner;
        this.archive = archive;
    }

    @Override
    public void loadSuccess(Object data) {
        // The data argument is ignored; the caller receives the archive from the earlier save
        // reply instead.
        try {
            LogUtils.i("", "uploadData loadSuccess: " + archive.getId() + " current thread: " + Thread.currentThread().getId());
            OnRequestListener callback = owner.callback;
            if (callback != null) {
                callback.loadSuccess(archive);
            }
        } catch (Exception e) {
            LogUtils.i("", "uploadData loadSuccess: e" + e.getMessage());
        } finally {
            // Runs even if the callback throws; the lock stayed held across the upload and nothing
            // else releases it on this path.
            owner.writeLock.unlock();
            ArchiveLockLogger.log(owner.archives, LogBuilder.begin("release writeLock for archive: "), "");
        }
    }

    @Override
    public void loadFailure(int code, String msg) {
        try {
            LogUtils.i("", "uploadData loadFailure code:" + code + ", msg:" + msg + " current thread: " + Thread.currentThread().getId());
            OnRequestListener callback = owner.callback;
            if (callback != null) {
                // Failure passes on the upload's own code and message, not those of the save.
                callback.loadFailure(code, msg);
            }
        } catch (Exception e) {
            LogUtils.i("", "uploadData loadFailure: e" + e.getMessage());
        } finally {
            owner.writeLock.unlock();
            ArchiveLockLogger.log(owner.archives, LogBuilder.begin("release writeLock for archive: "), "");
        }
    }
}
