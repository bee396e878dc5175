/*
 * Wraps the two network steps of a read: a GET to the archive host's v2/read endpoint for the
 * archive's metadata, then a file download of the archive content from the URL in that metadata.
 * The HTTP loader and the file processor are built once per instance against the archive host from
 * the global API config. Each method only forwards its result to the listener it is given.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.file.FileDownloadProcessor;
import com.m3839.sdk.common.http.loader.HttpLoader;

import java.util.HashMap;

/**
 * 存档下载器。
 * <p>
 * 负责从远程服务器读取存档数据。
 */
public final class ArchiveDownloader {

    public HttpLoader httpLoader; // HTTP请求加载器，用于发起网络请求
    public FileDownloadProcessor fileDownloader; // 文件下载处理器，用于下载存档文件

    public ArchiveDownloader() {

        httpLoader = new HttpLoader(GlobalManager.getInstance().getApiConfig().apiSDKArchiveHost());
        fileDownloader = new FileDownloadProcessor();
    }

    /**
     * 请求读取指定存档。
     *
     * @param archivesId 要读取的存档ID
     * @param listener   用于接收结果的监听器
     */
    public void loadArchive(int archivesId, final ReadLockReleaseListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("index", archivesId);
        // The id is sent as the index parameter. The response is handled by
        // ArchiveResponseListener, which wraps the given read-lock listener.
        httpLoader.requestGet("v2/read", params, RequestHeaders.build(), new ArchiveResponseListener(listener));
    }

    /**
     * 下载文件。
     *
     * @param downloadUrl         要下载的文件的完整URL。
     * @param path                保存文件的路径。
     * @param archiveFileName     保存为的文件名。
     * @param archiveDataListener 用于接收下载结果的监听器。
     */
    public void downloadFile(String downloadUrl, String path, String archiveFileName,
                             final ArchiveFileReadListener archiveDataListener) {
        fileDownloader.setFileUrl(downloadUrl);
        fileDownloader.setDownloadDir(path);
        fileDownloader.setFileName(archiveFileName);
        // 60 * 1000 gives a read timeout of 60000 ms, one minute.
        fileDownloader.setReadTimeout(60 * 1000);

        // The downloaded result reaches archiveDataListener through FileDownloadListener, which
        // maps onSuccess and onFailure to loadSuccess and loadFailure.
        fileDownloader.setListener(new FileDownloadListener(archiveDataListener));
        fileDownloader.start();
    }


}
