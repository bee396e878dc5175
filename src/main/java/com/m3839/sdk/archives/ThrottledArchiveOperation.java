package com.m3839.sdk.archives;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;
import com.m3839.sdk.archives.v2.listener.HykbV2ArchivesListener;

import java.util.HashMap;

/**
 * 所有涉及归档读或写操作的基类。
 * <p>
 * 此类提供了一种通用的频率限制机制。它根据最后操作时间戳跟踪每次操作（例如，给定归档ID的读或写）的时间戳，以防止
 * 单个归档在短时间内被访问过于频繁。如果检测到过于频繁的访问，它会通过 {@link HykbV2ArchivesListener} 通知错误。
 */
public abstract class ThrottledArchiveOperation {
    /**
     * 用于存储时间戳的映射，键是归档ID，值是最后一次操作的时间戳（毫秒）。
     */
    public HashMap<Integer, Long> timestamps = new HashMap<>();

    /**
     * 与此操作相关的游戏归档对象。
     */
    public HykbV2GameArchives archives;

    /**
     * 使用关联的 {@link HykbV2GameArchives} 实例构造归档操作。
     *
     * @param archives 要操作的归档。
     */
    public ThrottledArchiveOperation(HykbV2GameArchives archives) {
        this.archives = archives;
    }

    /**
     * 通过检查特定归档ID的上次操作时间来检查是否违反了频率限制。
     * <p>
     * 如果距上次操作不到3秒，操作将被频率限制。如果满足频率限制，此方法将通过 {@link HykbV2ArchivesListener#onFailed(int, String)}
     * 通知调用者，错误代码为 103，消息为“操作过于频繁”。
     *
     * @param archiveId 要检查限制的归档的ID。
     * @param listener  用于通知操作限制结果的监听器。
     * @return 如果操作被频率限制，返回 true；否则返回 false。
     */
    public final boolean isThrottled(int archiveId, HykbV2ArchivesListener listener) {
        long currentTime = System.currentTimeMillis();
        Long lastTime = timestamps.get(archiveId);
        long lastOperationTime = lastTime != null ? lastTime : 0;
        if (currentTime - lastOperationTime < 3000) {
            if (listener != null) {
                listener.onFailed(103, "操作过于频繁");
            }
            return true;
        }
        timestamps.put(archiveId, currentTime);
        return false;
    }
}
