/* Stand-in for the SDK's common module: files. */
package com.m3839.sdk.common.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileUtils {

    /**
     * @return the file's bytes, or null where it can't be read
     */
    public static byte[] getBytesByFile(String path) {
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            return null;
        }
    }
}
