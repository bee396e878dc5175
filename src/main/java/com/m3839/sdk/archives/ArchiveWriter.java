/*
 * Saves one slot in two stages. First the throttle check from ThrottledArchiveOperation runs and
 * the content bytes are written locally under a fresh random key. Only if that write succeeds is
 * the upload passed to ArchiveLockManager on the main thread. The listener is read once from the
 * archives object at the start, and the callbacks below use that copy.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;
import com.m3839.sdk.archives.v2.listener.HykbV2ArchivesListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.HandlerUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存游戏存档的核心业务逻辑。
 * <p>
 * 该类首先检查操作频率，然后以新的随机键把存档内容写入本地文件，
 * 再在主线程上通过 {@link ArchiveLockManager#saveArchive(HykbV2GameArchives, String, OnRequestListener)}
 * 获取写锁并提交到云端，结果通过 {@link HykbV2ArchivesListener} 回调。
 */
public final class ArchiveWriter extends ThrottledArchiveOperation {

    public ArchiveWriter(HykbV2GameArchives archives) {
        super(archives);
    }

    public void saveArchive() {
        final HykbV2ArchivesListener listener = archives.getSaveListener();
        // When isThrottled is true the save stops here, before any file is written, and this
        // method itself makes no callback.
        if (isThrottled(archives.getArchivesId(), listener)) return;

        // Each save gets a new key, so an earlier save's file for the slot is left in place, and
        // the same key is handed to the lock manager below.
        final String key = RandomStrings.generateRandomString();
        String archivePath = ArchivePaths.archiveDir(archives.getArchivesId())
                + ArchivePaths.archiveFileName(archives.getArchivesId(), key);
        // try-with-resources closes the stream whether the write succeeds or throws.
        try (FileOutputStream out = new FileOutputStream(new File(archivePath))) {
            out.write(archives.getArchivesContentBytes());
        } catch (IOException e) {
            if (listener != null) {
                // A local write failure is reported with code 1001 and the exception's message,
                // and nothing is sent to the server.
                listener.onFailed(1001, "save archive file failed: " + e.getMessage());
            }
            return;
        }

        HandlerUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ArchiveLockManager.getInstance().saveArchive(archives, key, new OnRequestListener() {
                    @Override
                    public void loadSuccess(Object data) {
                        // The response is cast to ArchiveData, and its update time is copied onto
                        // the archives object before the listener is called, so onSuccess sees the
                        // server's time.
                        archives.setUpdateTime(((ArchiveData) data).getUpdateTime());
                        if (listener != null) {
                            listener.onSuccess(archives);
                        }
                    }

                    @Override
                    public void loadFailure(int code, String msg) {
                        if (listener != null) {
                            // Lock or server failures pass their code and message through
                            // unchanged.
                            listener.onFailed(code, msg);
                        }
                    }
                });
            }
        });
    }
}
