/*
 * Builds a new header map for each request, holding the signed-in user's id under uid; when nobody
 * is signed in, the map is empty.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.bean.HykbUser;

import java.util.HashMap;

/**
 * 每个存档请求的请求头：当前登录的用户，服务器按用户区分存档。
 */
public final class RequestHeaders {

    public static HashMap<String, String> build() {
        HashMap<String, String> headers = new HashMap<>();
        HykbUser user = HykbLogin.getUser();
        if (user != null) {
            headers.put("uid", user.getUserId());
        }
        return headers;
    }
}
