/*
 * Stand-in for the SDK's common module: the API hosts. The archive server's base URL comes from the
 * system property hykb.archive.host, read at each call.
 */
package com.m3839.sdk.common;

public class GlobalManager {
    private static final GlobalManager INSTANCE = new GlobalManager();
    private final ApiConfig apiConfig = new ApiConfig();

    public static GlobalManager getInstance() {
        return INSTANCE;
    }

    public ApiConfig getApiConfig() {
        return apiConfig;
    }

    public static class ApiConfig {
        public ApiHost apiSDKArchiveHost() {
            return new ApiHost(System.getProperty("hykb.archive.host", "http://localhost:8080/"));
        }
    }

    public static class ApiHost {
        /** Base URL, ending in "/". */
        public final String currentHost;

        public ApiHost(String currentHost) {
            this.currentHost = currentHost;
        }
    }
}
