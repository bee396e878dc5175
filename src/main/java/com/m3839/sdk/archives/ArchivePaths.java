/*
 * Maps a slot to its local folder, archives/<id> under the app's files directory, and a content
 * key to the file name <id>_<key>.dat inside it.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.CommonMananger;

import java.io.File;

/**
 * 存档在本地的存放位置。
 */
public final class ArchivePaths {

    /**
     * 存档位的本地目录（不存在时创建），以分隔符结尾。
     */
    public static String archiveDir(int archivesId) {
        File dir = new File(CommonMananger.getInstance().getContext().getFilesDir(),
                "archives" + File.separator + archivesId);
        // Runs on every lookup, so the folder exists before a writer opens a file in it.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 以该键保存的存档内容的文件名。
     */
    public static String archiveFileName(int archivesId, String key) {
        // For slot 3 and key abc this gives 3_abc.dat.
        return archivesId + "_" + key + ".dat";
    }
}
