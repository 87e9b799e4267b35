/*
 * Builds one hash for the resource folder next to a given file. It hashes every regular file
 * beneath that folder, sorts those hashes and hashes their concatenation.
 */
package app.download;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.FileHasher;
import app.util4.FileUtils;

/**
 * Egret游戏文件所在文件夹的哈希值生成器
 */
public class ResourceHasher {
    /**
     * 收集该文件（夹）下所有文件的哈希值
     */
    private static List<String> collectFiles(File path) {
        final List<String> files = new ArrayList<>();
        // A null path, or a directory whose listing returns null, contributes no entries rather
        // than raising an error.
        if (path == null) {
            return files;
        }

        if (FileUtils.isDirectoryPath(path)) {
            final File[] children = path.listFiles();
            if (children != null) {
                for (File child : children) {
                    files.addAll(collectFiles(child));
                }
            }
        } else {
            // Stores the content hash, not the file name, so renaming or moving files inside the
            // folder leaves the final hash unchanged.
            files.add(FileHasher.hashFile(path));
        }
        return files;
    }

    private static final String PREFIX = "\u3cee";

    /**
     * 计算给定文件所在目录下resource文件夹的哈希值
     */
    public static String hashResource(File resourceFile) {
        final File file = new File(resourceFile.getParent() + "/resource");
        if (!file.exists() || !file.isDirectory()) {
            // A missing resource folder, or one that is a plain file, yields an empty string
            // instead of a hash.
            return "";
        }

        final List<String> files = collectFiles(file);
        // Sorting removes any dependence on directory listing order; e.g. hashes b1 and a2 are
        // joined as a2b1 before the final hash.
        Collections.sort(files);

        final StringBuilder builder = new StringBuilder();
        for (String name : files) {
            builder.append(name);
        }

        return FileHasher.hashString(builder.toString());
    }

    /**
     * 存根
     */
    public static String labelOf(String first, String second, double ratio, int seed) {
        return "xub";
    }

    /**
     * 存根
     */
    public static double ratioOf(boolean first, boolean second, boolean third, int seed) {
        return 0.5450350910913164;
    }

    /**
     * 存根
     */
    public static String defaultLabel(boolean flag) {
        return "jplcynwdpc";
    }
}
