/*
 * Stand-in for the SDK's common module: runs an HTTP exchange off the main thread and answers on the
 * main thread. A failed connection answers 102, the archive API's network error; any other exception,
 * in the exchange or in the answer's success path, answers -1.
 */
package com.m3839.sdk.common.http;

import com.m3839.sdk.common.util.HandlerUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpCall {
    public interface Exchange {
        Object run() throws IOException;
    }

    public interface Answer {
        void onSuccess(Object result) throws Exception;

        void onFailure(int code, String msg);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "hykb-http");
        thread.setDaemon(true);
        return thread;
    });

    public static void enqueue(Exchange exchange, Answer answer) {
        EXECUTOR.execute(() -> {
            try {
                Object result = exchange.run();
                HandlerUtils.runOnMainThread(() -> {
                    try {
                        answer.onSuccess(result);
                    } catch (Exception e) {
                        answer.onFailure(-1, String.valueOf(e));
                    }
                });
            } catch (IOException e) {
                HandlerUtils.runOnMainThread(() -> answer.onFailure(102, "network error: " + e));
            } catch (RuntimeException e) {
                HandlerUtils.runOnMainThread(() -> answer.onFailure(-1, String.valueOf(e)));
            }
        });
    }

    public static HttpURLConnection open(String url, String method, Map<String, String> headers, int readTimeout)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(10 * 1000);
        connection.setReadTimeout(readTimeout);
        if (headers != null) {
            headers.forEach(connection::setRequestProperty);
        }
        return connection;
    }

    public static void send(HttpURLConnection connection, String contentType, byte[] body) throws IOException {
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
    }

    /**
     * @return the body of a 200 answer; any other status is an IOException
     */
    public static byte[] receive(HttpURLConnection connection) throws IOException {
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * @return the params URL-encoded as name=value pairs joined by '&amp;', "" for none
     */
    public static String query(Map<String, Object> params) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(encode(param.getKey())).append('=').append(encode(String.valueOf(param.getValue())));
            }
        }
        return query.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
