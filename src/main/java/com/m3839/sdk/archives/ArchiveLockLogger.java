/*
 * Logs the given text followed by the archive's slot id and the suffix; these are appended to the
 * caller's own builder, which keeps them afterwards.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;
import com.m3839.sdk.common.util.LogUtils;

/**
 * 存档锁的日志。
 */
public final class ArchiveLockLogger {

    public static void log(HykbV2GameArchives archives, StringBuilder text, String suffix) {
        LogUtils.i("", text.append(archives.getArchivesId()).append(suffix).toString());
    }
}
