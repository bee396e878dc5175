/*
 * Holds one slot's id, title, update time and content, and is the object handed to the query, read
 * and save workers. Each entry method first stores its listener in a field and then starts a new
 * worker with this object. The worker gets the listener back through the matching getter rather
 * than as an argument. Because there is one listener field per operation, a read and a save on the
 * same object report to different listeners.
 */
package com.m3839.sdk.archives.v2;

import com.m3839.sdk.archives.AllArchivesQuery;
import com.m3839.sdk.archives.ArchiveReader;
import com.m3839.sdk.archives.ArchiveWriter;
import com.m3839.sdk.archives.v2.listener.HykbV2AllArchivesListener;
import com.m3839.sdk.archives.v2.listener.HykbV2ArchivesListener;

/**
 * 云存档：一个存档位的元数据与内容，以及查询、读取、保存的入口。
 */
public class HykbV2GameArchives {
    /**
     * Slot number; it also names the local folder archives/<id> and prefixes the content file
     * name.
     */
    private int archivesId;
    private String archivesTitle;
    /**
     * Replaced with the server's update time after a successful save, before the save listener is
     * called.
     */
    private String updateTime;
    private String archivesContent;
    /**
     * Must be set before saveArchive: ArchiveWriter writes exactly these bytes to the new local
     * file.
     */
    private byte[] archivesContentBytes;
    private String archiveFilePath;

    private HykbV2AllArchivesListener queryListener;
    private HykbV2ArchivesListener readListener;
    private HykbV2ArchivesListener saveListener;

    public int getArchivesId() {
        return archivesId;
    }

    public void setArchivesId(int archivesId) {
        this.archivesId = archivesId;
    }

    public String getArchivesTitle() {
        return archivesTitle;
    }

    public void setArchivesTitle(String archivesTitle) {
        this.archivesTitle = archivesTitle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setArchivesContent(String archivesContent) {
        this.archivesContent = archivesContent;
    }

    public byte[] getArchivesContentBytes() {
        return archivesContentBytes;
    }

    public void setArchivesContentBytes(byte[] archivesContentBytes) {
        this.archivesContentBytes = archivesContentBytes;
    }

    public String getArchiveFilePath() {
        return archiveFilePath;
    }

    public HykbV2AllArchivesListener getQueryListener() {
        return queryListener;
    }

    public HykbV2ArchivesListener getReadListener() {
        return readListener;
    }

    public HykbV2ArchivesListener getSaveListener() {
        return saveListener;
    }

    /**
     * 查询玩家的所有存档。
     */
    public void queryAllArchive(HykbV2AllArchivesListener listener) {
        // Stored before the worker is created, since AllArchivesQuery reads it back through
        // getQueryListener.
        this.queryListener = listener;
        new AllArchivesQuery(this).queryAllArchives();
    }

    /**
     * 读取本存档位的存档。
     */
    public void readArchive(HykbV2ArchivesListener listener) {
        this.readListener = listener;
        // Same order as the query: the listener must be in place before ArchiveReader starts.
        new ArchiveReader(this).readArchive();
    }

    /**
     * 保存本存档位的存档。
     */
    public void saveArchive(HykbV2ArchivesListener listener) {
        // Stored first because ArchiveWriter reads it once through getSaveListener as soon as
        // saveArchive starts, including on the throttled and local-failure paths.
        this.saveListener = listener;
        new ArchiveWriter(this).saveArchive();
    }
}
