/*
 * Holds one cloud archive record read from a server JSON object: slot number, title, update time,
 * and the file name that getKey returns as the content key. fromJson fills the first three through
 * the constructor and sets the other two afterwards, and describe joins the fields into one log
 * line.
 */
package com.m3839.sdk.archives;

import org.json.JSONObject;

/**
 * 云端的一条存档记录：存档位、标题、更新时间、内容的键（文件名）与下载地址。
 */
public final class ArchiveData {
    public int archiveId;
    public String title;
    public String updateTime;
    public String fileName;
    public String downloadUrl;

    public ArchiveData(int archiveId, String title, String updateTime) {
        this.archiveId = archiveId;
        this.title = title;
        this.updateTime = updateTime;
    }

    public static ArchiveData fromJson(JSONObject json) {
        // The slot id is read from "index"; a missing index gives 0, and a missing title or time
        // gives the empty string.
        ArchiveData data = new ArchiveData(json.optInt("index"), json.optString("title"),
                json.optString("updateTime"));
        // Unlike the fields above, a missing fileName or downloadUrl stays null rather than empty.
        data.fileName = json.optString("fileName", null);
        data.downloadUrl = json.optString("downloadUrl", null);
        return data;
    }

    public int getId() {
        return archiveId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getKey() {
        return fileName;
    }

    public String describe() {
        return "archive " + archiveId + " '" + title + "' updated " + updateTime + " key " + fileName;
    }
}
