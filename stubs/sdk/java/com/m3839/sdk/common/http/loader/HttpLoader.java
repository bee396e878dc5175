/*
 * Stand-in for the SDK's common module: requests to an API host over HTTP, answered on the main thread.
 */
package com.m3839.sdk.common.http.loader;

import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.http.HttpCall;
import com.m3839.sdk.common.http.listener.OnHttpRequestListener;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpLoader {
    private final GlobalManager.ApiHost host;

    public HttpLoader(GlobalManager.ApiHost host) {
        this.host = host;
    }

    /** GET host + path, the params as the query. */
    public void requestGet(String path, Map<String, Object> params, Map<String, String> headers,
                           OnHttpRequestListener listener) {
        String query = HttpCall.query(params);
        request(host.currentHost + path + (query.isEmpty() ? "" : "?" + query), "GET", headers, null, listener);
    }

    /** POST host + path, the params as a form body. */
    public void requestPost(String path, Map<String, Object> params, Map<String, String> headers,
                            OnHttpRequestListener listener) {
        request(host.currentHost + path, "POST", headers, HttpCall.query(params), listener);
    }

    private void request(String url, String method, Map<String, String> headers, String form,
                         OnHttpRequestListener listener) {
        HttpCall.enqueue(() -> {
            HttpURLConnection connection = HttpCall.open(url, method, headers, 30 * 1000);
            if (form != null) {
                HttpCall.send(connection, "application/x-www-form-urlencoded",
                        form.getBytes(StandardCharsets.UTF_8));
            }
            return new String(HttpCall.receive(connection), StandardCharsets.UTF_8);
        }, new HttpCall.Answer() {
            @Override
            public void onSuccess(Object result) throws Exception {
                listener.onResponseSuccess((String) result);
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.onResponseError(code, msg);
            }
        });
    }
}
