/* Stand-in for the SDK's signed-in user. */
package com.m3839.sdk.login.bean;

public class HykbUser {
    private final String userId;

    public HykbUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
