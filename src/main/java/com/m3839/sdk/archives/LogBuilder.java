/*
 * Starts a mutable log line from the given text, which callers then append to.
 */
package com.m3839.sdk.archives;

/**
 * 日志文本的构建。
 */
public final class LogBuilder {

    public static StringBuilder begin(String text) {
        return new StringBuilder(text);
    }
}
