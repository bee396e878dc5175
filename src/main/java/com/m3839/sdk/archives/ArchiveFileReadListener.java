/*
 * Finishes a cloud read once the archive file has been downloaded. It loads the file's bytes,
 * stores the title, bytes and text on the reader's archives object, and then calls the read
 * listener. A failure leaves the archive object unchanged and passes the code and message straight
 * to that listener.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.archives.v2.listener.HykbV2ArchivesListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.FileUtils;

import java.io.File;

/**
 * 存档文件读取监听器。
 * <p>
 * 该监听器接收存档文件下载的回调。
 * 当文件下载成功时，它会将文件内容读入字节数组，
 * 并将其设置到存档对象中，最后通知上层监听器读取成功。
 */
public final class ArchiveFileReadListener implements OnRequestListener {
    public final ArchiveReader owner;
    public final ArchiveData archiveInfo;

    /**
     * 创建一个新的 {@code ArchiveFileReadListener} 实例。
     *
     * @param owner       拥有此监听器的 {@link ArchiveReader} 实例，
     *                    用于获取回调接口 {@code readListener}。
     * @param archiveInfo 包含存档元数据的 {@link ArchiveData} 对象。
     */
    public ArchiveFileReadListener(ArchiveReader owner, ArchiveData archiveInfo) {
        this.owner = owner;
        this.archiveInfo = archiveInfo;
    }

    @Override
    public void loadSuccess(Object data) {
        // The download processor's success payload is taken to be the saved File, and its bytes
        // are read through the file's absolute path.
        File file = (File) data;
        byte[] buffer = FileUtils.getBytesByFile(file.getAbsolutePath());

        owner.archives.setArchivesTitle(archiveInfo.getTitle());
        owner.archives.setArchivesContentBytes(buffer);
        // The text is decoded from the same bytes with the platform default charset, so the stored
        // bytes and text describe the same content.
        owner.archives.setArchivesContent(new String(buffer));
        // 读取成功
        HykbV2ArchivesListener listener = owner.archives.getReadListener();
        if (listener != null) {
            listener.onSuccess(owner.archives);
        }
    }

    @Override
    public void loadFailure(int code, String msg) {
        HykbV2ArchivesListener listener = owner.archives.getReadListener();
        if (listener != null) {
            listener.onFailed(code, msg);
        }
    }
}
