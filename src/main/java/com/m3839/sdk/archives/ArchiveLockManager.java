/*
 * Serialises cloud reads and saves for each archive id, using one ReentrantReadWriteLock per id
 * held in a process-wide singleton. saveArchive takes the write lock and passes it, with the
 * uploader, to ArchiveSaveListener. readArchive takes the read lock and passes it to
 * ReadLockReleaseListener, which unlocks it once the read request reports back. Both use tryLock,
 * so an operation on a busy archive fails at once with code 103 instead of waiting.
 * resolveArchivePath chooses which local file path to use for an archive.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.HandlerUtils;
import com.m3839.sdk.common.util.LogUtils;
import com.m3839.sdk.common.util.StringUtils;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ArchiveLockManager {
    /**
     * volatile is needed for the double-checked locking in getInstance, so that no other thread
     * can see a partly built instance.
     */
    public static volatile ArchiveLockManager instance; // 单例实例
    /**
     * A lock is created the first time an archive id is used and is never removed, so every later
     * operation on that id shares one lock.
     */
    public ConcurrentHashMap<Integer, ReentrantReadWriteLock> locks = new ConcurrentHashMap<>(); // 使用线程安全的ConcurrentHashMap来管理存档的读写锁

    /**
     * 获取该类的单例实例（双重校验锁实现）。
     *
     * @return 存档锁定管理器的实例
     */
    public static ArchiveLockManager getInstance() {
        if (instance == null) {
            synchronized (ArchiveLockManager.class) {
                if (instance == null) {
                    instance = new ArchiveLockManager();
                }
            }
        }
        return instance;
    }


    /**
     * 保存存档：在获得写锁后将存档内容的键提交到服务器
     *
     * @param archives 存档对象
     * @param archiveKey 存档内容的键
     * @param callback 用于回调结果
     */
    public void saveArchive(HykbV2GameArchives archives, String archiveKey, OnRequestListener callback) {
        int archiveId = archives.getArchivesId();

        // Calling get and then putIfAbsent lets two threads race to create a lock, yet both end up
        // with whichever lock was stored first, so an id never gets two different locks.
        ReentrantReadWriteLock lock = locks.get(archiveId);
        if (lock == null) {
            lock = new ReentrantReadWriteLock();
            ReentrantReadWriteLock existingLock = locks.putIfAbsent(archiveId, lock);
            if (existingLock != null) {
                lock = existingLock;
            }
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();


        // tryLock returns at once. It fails while any read lock is held or another thread holds
        // the write lock. This method never unlocks on success; the held lock is handed to
        // ArchiveSaveListener.
        if (writeLock.tryLock()) {
            LogUtils.i("", LogBuilder.begin("obtained writeLock for archive: ").append(archives.getArchivesId()).toString());
            ArchiveUploader uploader = new ArchiveUploader();
            uploader.requestSave(archives.getArchivesId(), archives.getArchivesTitle(), archiveKey,
                    new ArchiveSaveListener(this, archiveKey, callback, writeLock, archives, uploader));
        } else {
            ArchiveLockLogger.log(archives, LogBuilder.begin("failed to lock writeLock, skip save content to file:"), "");
            if (callback != null) {
                callback.loadFailure(103, "操作过于频繁");
            }
        }
    }

    /**
     * 根据存档对象和文件名解析存档文件路径。
     *
     * @param archives 存档对象，包含存档的元数据和路径信息。
     * @param fileName 存档的文件名。
     * @return 解析后的存档文件路径。
     */
    public static String resolveArchivePath(HykbV2GameArchives archives, String fileName) {
        // An archive file path already set on the object wins. Otherwise the path is built from
        // the archive directory and the file name for the id. If no file exists there, the
        // object's own path is returned instead, which is null or empty in this branch, so callers
        // get no usable path.
        String archivePath;
        if (StringUtils.isEmpty(archives.getArchiveFilePath())) {
            String archiveDirectory = ArchivePaths.archiveDir(archives.getArchivesId());
            archivePath = archiveDirectory + ArchivePaths.archiveFileName(archives.getArchivesId(), fileName);
            File archiveFile = new File(archivePath);
            if (!archiveFile.exists()) {
                archivePath = archives.getArchiveFilePath();
            }
        } else {
            archivePath = archives.getArchiveFilePath();
        }
        return archivePath;
    }


    /**
     * Many reads of one id can hold the read lock at the same time. A read fails with code 103
     * only while another thread holds the write lock.
     */
    public void readArchive(final HykbV2GameArchives archives, final OnRequestListener listener) {

        HandlerUtils.runOnMainThread(new NoOpRunnable());

        final int archiveId = archives.getArchivesId();

        ReentrantReadWriteLock lock = locks.get(archiveId);
        if (lock == null) {
            lock = new ReentrantReadWriteLock();
            ReentrantReadWriteLock existingLock = locks.putIfAbsent(archiveId, lock);
            if (existingLock != null) {
                lock = existingLock;
            }
        }
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();

        // ReadLockReleaseListener releases this lock in a finally block after the downstream
        // callback returns, whether the request succeeded or failed.
        if (readLock.tryLock()) {
            LogUtils.i("", LogBuilder.begin("obtained readLock for archive: ").append(archives.getArchivesId()).toString());
            ArchiveDownloader archiveDownloader = new ArchiveDownloader();
            archiveDownloader.loadArchive(archives.getArchivesId(),
                    new ReadLockReleaseListener(listener, archives, readLock));
        } else {
            ArchiveLockLogger.log(archives, LogBuilder.begin("failed to lock readLock, skip read content to file:"), "");
            if (listener != null) {
                listener.loadFailure(103, "操作过于频繁");
            }
        }
    }
}
