/*
 * Relays the archive-list result unchanged to a downstream OnRequestListener, which is how
 * ArchiveListLoader reports to AllArchivesQuery's callback. A null downstream listener makes both
 * callbacks do nothing.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.interfaces.OnRequestListener;

/**
 * 存档列表监听器。
 * <p>
 * 该监听器接收存档列表，并将其转交给下游的 {@link OnRequestListener}。
 */
public final class ArchiveListListener implements OnRequestListener {
    public final OnRequestListener listener;

    /**
     * 创建存档列表监听器。
     *
     * @param listener 下游请求监听器
     */
    public ArchiveListListener(OnRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadSuccess(Object data) {
        if (listener != null) {
            listener.loadSuccess(data);
        }
    }

    @Override
    public void loadFailure(int code, String msg) {
        if (listener != null) {
            listener.loadFailure(code, msg);
        }
    }
}
