/* Stand-in for the SDK's common module: downloads a URL into downloadDir + fileName; answers that File. */
package com.m3839.sdk.common.file;

import com.m3839.sdk.common.http.HttpCall;

import java.io.File;
import java.nio.file.Files;

public class FileDownloadProcessor extends FileProcessor {
    private String downloadDir;
    private String fileName;

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void start() {
        final String url = fileUrl;
        final File file = new File(downloadDir, fileName);
        final int timeout = readTimeout;
        enqueue(() -> {
            byte[] bytes = HttpCall.receive(HttpCall.open(url, "GET", null, timeout));
            Files.write(file.toPath(), bytes);
            return file;
        });
    }
}
