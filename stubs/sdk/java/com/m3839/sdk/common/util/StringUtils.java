/* Stand-in for the SDK's common module: strings. */
package com.m3839.sdk.common.util;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
