/*
 * A Runnable whose run returns at once without doing anything.
 */
package com.m3839.sdk.archives;

public final class NoOpRunnable implements Runnable {
    @Override
    public void run() {
        // 空实现
    }
}
