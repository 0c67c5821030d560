/*
 * Reads and writes whole files as UTF-8 text, reporting failure by returning null or false instead
 * of throwing.
 */
package com.elravo.sdk.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtils {

    /**
     * The whole file as UTF-8 text, or null when it is missing or unreadable.
     */
    public static String readFile(String path) {
        if (StringUtils2.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // isFile is false both for a missing path and for a directory.
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes through a temporary file and a rename, so a reader never sees half a file.
     */
    public static boolean writeFile(File file, String content) {
        File dir = file.getParentFile();
        // Missing parent directories are created first; if that fails, nothing is written.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // The temporary file sits beside the target with .tmp added, so the rename stays within
        // one directory.
        File tmp = new File(file.getPath() + ".tmp");
        try {
            Files.write(tmp.toPath(), content.getBytes(StandardCharsets.UTF_8));
            return tmp.renameTo(file);
        } catch (IOException e) {
            return false;
        }
    }
}
