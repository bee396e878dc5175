package com.m3839.sdk.archives;

/**
 * 存档任务的标记接口。
 */
public interface ArchiveTask {
}
