/* Stand-in for the SDK's common module: Base64. */
package com.m3839.sdk.common;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class EncryptHelper {

    public static String b64Encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
