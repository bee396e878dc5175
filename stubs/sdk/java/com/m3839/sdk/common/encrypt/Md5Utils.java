/* Stand-in for the SDK's common module: a file's MD5 in hex. */
package com.m3839.sdk.common.encrypt;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * @return the MD5 of the file's bytes in 32 hex digits, or null where the file can't be read
     */
    public static String getFileMD5(File file) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
