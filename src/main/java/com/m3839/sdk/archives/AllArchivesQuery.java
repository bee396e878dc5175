/*
 * Fetches the player's full archive list from the cloud and gives it to the query listener held by
 * the archives object, as HykbV2GameArchives entries. queryAllArchives builds an
 * OnRequestListener, wraps it in ArchiveListListener and passes it to ArchiveListLoader. On
 * success the payload is cast to a list of ArchiveData and mapped by convertToArchiveList; on
 * failure the code and message are forwarded unchanged. The query listener is looked up when the
 * callback runs, so a listener set after the request starts still gets the result.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;
import com.m3839.sdk.archives.v2.listener.HykbV2AllArchivesListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理查询玩家所有存档的请求。
 * <p>
 * 该类继承自 {@link ThrottledArchiveOperation}，
 * 从云端获取存档列表，并通过查询监听器回调结果。
 */
public final class AllArchivesQuery extends ThrottledArchiveOperation {

    /**
     * 构造 AllArchivesQuery 对象。
     * @param archives 关联的存档对象。
     */
    public AllArchivesQuery(HykbV2GameArchives archives) {
        super(archives);
    }


    /**
     * Starts an asynchronous list request and returns nothing. The result arrives only through the
     * archives object's query listener, and it is dropped if that listener is null.
     */
    public void queryAllArchives() {
        OnRequestListener listener = new OnRequestListener() {
            @Override
            public void loadFailure(int code, String msg) {
                HykbV2AllArchivesListener listener = archives.getQueryListener();
                if (listener != null) {
                    listener.onFailed(code, msg);
                }
            }

            @Override
            public void loadSuccess(Object data) {

                // The success payload is assumed to be a List of ArchiveData; a payload that is
                // not a List throws ClassCastException here.
                List<ArchiveData> archiveList = (List<ArchiveData>) data;

                HykbV2AllArchivesListener listener = archives.getQueryListener();
                if (listener != null) {
                    listener.onSuccess(convertToArchiveList(archiveList));
                }
            }
        };

        new ArchiveListLoader().requestArchives(new ArchiveListListener(listener));
    }


    /**
     * Copies the id, title and update time of each entry into a new HykbV2GameArchives and keeps
     * the list order. A null or empty input gives an empty list rather than null.
     */
    public List<HykbV2GameArchives> convertToArchiveList(List<ArchiveData> archiveList) {
        ArrayList<HykbV2GameArchives> archives = new ArrayList<>();

        if (archiveList != null && archiveList.size() > 0) {
            for (int index = 0; index < archiveList.size(); index++) {
                HykbV2GameArchives archive = new HykbV2GameArchives();
                archive.setArchivesId(archiveList.get(index).archiveId);
                archive.setArchivesTitle(archiveList.get(index).title);
                archive.setUpdateTime(archiveList.get(index).updateTime);
                archives.add(archive);
            }
        }
        return archives;
    }


}
