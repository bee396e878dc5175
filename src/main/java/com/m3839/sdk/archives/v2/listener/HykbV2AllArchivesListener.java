/*
 * Callback for a query of all slots: onSuccess gets the list of archives, and onFailed gets a code
 * and message.
 */
package com.m3839.sdk.archives.v2.listener;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;

import java.util.List;

public interface HykbV2AllArchivesListener {
    void onSuccess(List<HykbV2GameArchives> archives);

    void onFailed(int code, String msg);
}
