/*
 * Stand-in for the SDK's common module: POSTs a file's bytes to fileUrl, its params as the query and its
 * headers as request headers; answers the response body.
 */
package com.m3839.sdk.common.file;

import com.m3839.sdk.common.http.HttpCall;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

public class FileUploadProcessor extends FileProcessor {
    private String filePath;
    private Map<String, Object> paramMap;
    private Map<String, String> headerMap;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setParamMap(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    public void setHeaderMap(Map<String, String> headerMap) {
        this.headerMap = headerMap;
    }

    @Override
    public void start() {
        final String url = fileUrl + "?" + HttpCall.query(paramMap);
        final String path = filePath;
        final Map<String, String> headers = headerMap;
        final int timeout = readTimeout;
        enqueue(() -> {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            HttpURLConnection connection = HttpCall.open(url, "POST", headers, timeout);
            HttpCall.send(connection, "application/octet-stream", bytes);
            return new String(HttpCall.receive(connection), StandardCharsets.UTF_8);
        });
    }
}
