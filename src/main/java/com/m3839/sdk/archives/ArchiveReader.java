/*
 * Reads one archive for the game. After the throttle check, it asks ArchiveLockManager on the main
 * thread for the archive's cloud metadata under a read lock. On success, the file name from that
 * metadata goes into fileName and loadLocalCopy tries the cached file. Only when no cached file
 * exists is the file downloaded into the archive directory, with ArchiveFileReadListener finishing
 * the read. Results reach the archives object's read listener, as onSuccess with the filled
 * archive or as onFailed with a code and message.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;
import com.m3839.sdk.archives.v2.listener.HykbV2ArchivesListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.HandlerUtils;
import com.m3839.sdk.common.util.StringUtils;

import java.io.File;

/**
 * 读取游戏存档的核心业务逻辑。
 * <p>
 * 该类负责处理读取存档的请求。它首先检查操作频率，然后获取本地读锁，
 * 尝试从本地缓存或云端下载存档，并通过 {@link HykbV2ArchivesListener} 回调结果。
 * 它继承自 {@link ThrottledArchiveOperation}，因此具备频率限制的能力。
 */
public final class ArchiveReader extends ThrottledArchiveOperation {

    public ArchiveReader(HykbV2GameArchives archives) {
        super(archives);
    }

    /**
     * 在主线程上初始化读取存档的任务。
     * <p>
     * 此方法首先检查操作是否被频率限制。如果未限制，它会在主线程上安排 {@link ArchiveLockManager#readArchive(HykbV2GameArchives, OnRequestListener)}
     * 的执行，以尝试从本地或云端加载存档。
     */
    public void readArchive() {
        // The throttle records the call time when it lets a read through. A second read of the
        // same id on this instance within 3000 ms therefore fails with 103 before any lock is
        // taken or request sent.
        if (isThrottled(archives.getArchivesId(), archives.getReadListener())) return;

        HandlerUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ArchiveLockManager archiveLock = ArchiveLockManager.getInstance();
                archiveLock.readArchive(archives, new OnRequestListener() {
                    @Override
                    public void loadSuccess(Object data) {
                        ArchiveData archiveData = (ArchiveData) data;
                        // fileName must be set before loadLocalCopy runs, because the cache path
                        // is built from it. The download below uses the same name, so a later read
                        // can find the saved file.
                        fileName = archiveData.fileName;

                        // loadLocalCopy returns true whenever the cached file exists, even if
                        // reading it failed. A cached file that cannot be read is reported as a
                        // failure and is not downloaded again.
                        if (!loadLocalCopy(ArchiveReader.this, archiveData)) {
                            String archiveURL = archiveData.downloadUrl;
                            String archivePath = ArchivePaths.archiveDir(archives.getArchivesId());
                            String archiveFileName = ArchivePaths.archiveFileName(archives.getArchivesId(), fileName);

                            ArchiveFileReadListener fileReadListener = new ArchiveFileReadListener(ArchiveReader.this, archiveData);
                            new ArchiveDownloader().downloadFile(archiveURL, archivePath, archiveFileName,
                                    fileReadListener);
                        }
                    }

                    @Override
                    public void loadFailure(int code, String msg) {
                        HykbV2ArchivesListener listener = archives.getReadListener();
                        if (listener != null) {
                            listener.onFailed(code, msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Set from the latest cloud metadata on each read, and null until the first successful
     * metadata response.
     */
    public String fileName;

    /**
     * 尝试通过从本地缓存读取数据来加载存档，并更新游戏存档对象的状态，然后回调监听器。
     *
     * @param owner       发起读取的存档读取器
     * @param archiveData 存档数据
     * @return 如果成功从本地加载数据（无论结果是成功还是失败）则返回 true；
     * 如果本地未找到文件需要从云端下载，则返回 false。
     */
    public static boolean loadLocalCopy(ArchiveReader owner, ArchiveData archiveData) {
        // The cache path is the archive directory plus the file name derived from the id and
        // owner.fileName, which is the same path the download writes to.
        String archiveDirectory = ArchivePaths.archiveDir(owner.archives.getArchivesId());
        String archivePath = archiveDirectory + ArchivePaths.archiveFileName(owner.archives.getArchivesId(), owner.fileName);

        File archiveFile = new File(archivePath);
        if (archiveFile.exists()) {
            archivePath = archiveFile.getAbsolutePath();
        } else {
            archivePath = "";
        }
        // A missing file leaves an empty path, and returning false tells the caller to download
        // the file instead.
        if (StringUtils.isEmpty(archivePath)) {
            return false;
        }

        // Bytes and text are read separately through ArchiveFiles. Only a null byte array counts
        // as a failure; the text result is not checked.
        byte[] buffer = ArchiveFiles.getInstance().readBytes(new File(archivePath));
        String archiveContent = ArchiveFiles.getInstance().readText(new File(archivePath));

        owner.archives.setArchivesContentBytes(buffer);
        owner.archives.setArchivesContent(archiveContent);
        owner.archives.setArchivesTitle(archiveData.getTitle());
        // The title and update time come from the cloud metadata rather than from the file, so
        // they are set even when the byte read fails.
        owner.archives.setUpdateTime(archiveData.getUpdateTime());

        HykbV2ArchivesListener listener = owner.archives.getReadListener();
        if (listener != null) {
            // Both outcomes are delivered through HandlerUtils.runOnMainThread. A failure goes
            // through ReadFailureNotifier with code 20005.
            if (buffer != null) {
                // read success
                HandlerUtils.runOnMainThread(new ReadSuccessNotifier(owner, listener));
            } else {
                // read fail
                HandlerUtils.runOnMainThread(new ReadFailureNotifier(listener));
            }
        }

        return true;
    }
}
