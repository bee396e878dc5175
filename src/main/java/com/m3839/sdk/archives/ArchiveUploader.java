/*
 * Sends archive saves to the archive host's v2/save endpoint in one of two ways. requestSave posts
 * the index, the title passed through EncryptHelper.b64Encode, and a content key as parameters.
 * uploadFile sends a local file with the same index and title plus the file's MD5. Results come
 * back through SaveResponseListener or UploadFileListener, which parse the server's JSON and call
 * the given save or upload listener.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.EncryptHelper;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.encrypt.Md5Utils;
import com.m3839.sdk.common.file.FileUploadProcessor;
import com.m3839.sdk.common.http.loader.HttpLoader;

import java.io.File;
import java.util.HashMap;

/**
 * 存档上传器。
 * <p>
 * 负责将存档数据上传到远程服务器。
 */
public final class ArchiveUploader implements ArchiveTask {
    public HttpLoader httpLoader;
    public FileUploadProcessor fileUploader;

    public ArchiveUploader() {
        httpLoader = new HttpLoader(GlobalManager.getInstance().getApiConfig().apiSDKArchiveHost());
        fileUploader = new FileUploadProcessor();
    }

    /**
     * 请求保存存档。
     *
     * @param archivesId 存档的唯一标识符。
     * @param title      存档标题。
     * @param archiveKey 存档内容的键。
     * @param listener      用于处理保存结果的监听器。
     */
    public void requestSave(int archivesId, String title, String archiveKey, final ArchiveSaveListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("index", archivesId);
        params.put("title", EncryptHelper.b64Encode(title));
        params.put("", archiveKey);

        // SaveResponseListener keeps the id and the unencoded title, so the ArchiveData it builds
        // carries the title as the caller gave it.
        httpLoader.requestPost("v2/save", params, RequestHeaders.build(), new SaveResponseListener(archivesId, title, listener));
    }

    /**
     * 上传文件。
     *
     * @param archivesId 存档ID
     * @param title      标题
     * @param filePath   要上传的文件路径。
     * @param listener   用于处理上传结果的监听器。
     */
    public void uploadFile(int archivesId, String title, String filePath, final ArchiveUploadListener listener) {
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("index", archivesId);
        paramMap.put("title", EncryptHelper.b64Encode(title));
        // The MD5 is computed from the file on disk before the upload, so the file must already
        // exist at filePath.
        paramMap.put("", Md5Utils.getFileMD5(new File(filePath)));

        // The upload URL is the host's current base address with v2/save appended directly, with
        // no separator added between them.
        String uploadURL = GlobalManager.getInstance().getApiConfig().apiSDKArchiveHost().currentHost
                + "v2/save";

        fileUploader.setFileUrl(uploadURL);
        fileUploader.setFilePath(filePath);
        fileUploader.setParamMap(paramMap);
        // 60 * 1000 gives the same one-minute read timeout that the downloader uses.
        fileUploader.setReadTimeout(60 * 1000);
        fileUploader.setHeaderMap(RequestHeaders.build());

        fileUploader.setListener(new UploadFileListener(listener));
        fileUploader.start();
    }


}
