/*
 * A single shared reader that loads a local archive file through FileUtils by its absolute path
 * and, for text, decodes the bytes as UTF-8.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.util.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * 本地存档文件的读取。
 */
public final class ArchiveFiles {
    private static final ArchiveFiles INSTANCE = new ArchiveFiles();

    public static ArchiveFiles getInstance() {
        return INSTANCE;
    }

    /**
     * @return 文件内容，读取失败时为 null
     */
    public byte[] readBytes(File file) {
        return FileUtils.getBytesByFile(file.getAbsolutePath());
    }

    /**
     * @return 文件内容的文本，读取失败时为 null
     */
    public String readText(File file) {
        byte[] bytes = readBytes(file);
        // A null from readBytes is passed on rather than decoded, so callers of either method must
        // check for null.
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
