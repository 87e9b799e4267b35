/*
 * Reads a file, given as a directory and a file name, into one UTF-8 string. Returns null if the
 * file is missing. On a read error it returns whatever was read before the error, and close
 * failures are ignored.
 */
package app.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils {
    public static String readFile(String path, String fileName) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(path, fileName);
            if (!file.exists()) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String tempString;
            while (null != (tempString = reader.readLine())) {
                // Line terminators are dropped, so the lines "a" and "b" come back as "ab".
                sb.append(tempString);
            }
        } catch (IOException e) {
        } finally {
            try {
                if (null != reader) {
                    reader.close();
                }
            } catch (Throwable e) {
            }
        }
        return sb.toString();
    }
}
