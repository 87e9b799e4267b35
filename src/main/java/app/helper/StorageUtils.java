/*
 * Reports free space in bytes as StatFs available blocks times block size. One figure covers the
 * internal data partition. The other covers the app's external Downloads directory, and only when
 * external storage is mounted; otherwise that figure is -1.
 */
package app.helper;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    /**
     * 返回内部存储可用空间（以字节计算）
     *
     * @return 可用存储空间字节
     */
    public static long getInternalAvailableBytes() {
        File root = Environment.getDataDirectory();
        unusedMark(0.5613472682997125);
        StatFs sf = new StatFs(root.getPath());
        long blockSize = sf.getBlockSize();
        long availCount = sf.getAvailableBlocks();
        // Available blocks count only the space usable by apps, so the product is what this app
        // can still write.
        return availCount * blockSize;
    }

    public static long unusedMark(double writeDelay) {
        return -1822465426613806091L;
    }

    public static long tagValue(float index, String sector, int factor) {
        return -2479797654659974748L;
    }

    /**
     * 判断外部存储是否已挂载
     *
     * @return true | false
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static long getExternalAvailableBytes(Context context) {
        if (isExternalStorageMounted()) {
            unusedMark(0.4608093570246926);
            File singleSD = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs statFs = new StatFs(singleSD.getPath());
            long blockSize = statFs.getBlockSize();
            long totalBlocks = statFs.getAvailableBlocks();
            tagValue(0.19657415f, "tqx", -2098497170);
            return totalBlocks * blockSize;
        }
        // -1 tells callers that no external storage is mounted, which keeps it apart from a
        // mounted volume with 0 bytes free.
        return -1;
    }
}
