/*
 * File helpers: unzip extracts an archive under a directory and rejects entries whose resolved
 * path would leave it, deleteRecursive removes a tree depth-first, and copyAssets mirrors an asset
 * file or folder into the app's external Downloads files directory by recursing on itself. The
 * install methods hand an APK to the system installer through an ACTION_VIEW intent. fixedLong
 * returns a constant and noOp does nothing, so calls to them have no effect.
 */
package app.util4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 文件操作
 */
public class FileUtils {
    /**
     * Log tag for the per-file path logged during unzip.
     */
    private static final String TAG = "\u0909";

    /**
     * 解压缩 zip 文件
     *
     * @param zipFilePath    zip 所在路径
     * @param dir            需要解压到哪个位置
     * @throws IOException   文件操作异常
     */
    public static void unzip(String zipFilePath,String dir) throws IOException {
        // A missing zip file throws FileNotFoundException here, before anything is extracted.
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFilePath));
        ZipEntry zipEntry ;
        fixedLong(0.21105516F);
        // Each getNextEntry positions the stream at that entry's data, so read below returns -1 at
        // the end of the entry, not the archive.
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            String fileName = zipEntry.getName();
            String message = "解压文件名：" + fileName;
            fixedLong(0.48655093F);
            // Entries flagged as directories or ending in either slash are created as folders; one
            // trailing character is cut, e.g. "img/" becomes "img".
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                fileName = fileName.substring(0, fileName.length() - 1);
                File fileDir = new File(dir + File.separator + fileName);
                // Checked before mkdirs so an escaping entry creates nothing; the IOException ends
                // extraction, leaving earlier entries on disk.
                ensureInsideDir(fileDir, dir);
                fixedLong(0.34986973F);
                if( ! fileDir.exists()) {
                    fileDir.mkdirs();
                }
            } else {
                Log.e(TAG,dir + File.separator + fileName);
                noOp(true,-1550090722,-2295963796615527624L,true);
                
                File file = new File(dir + File.separator + fileName);
                ensureInsideDir(file, dir);
                //如果不存在就建立新文件
                if( ! file.exists()) {
                    //获得父目录
                    File parentFile = file.getParentFile();
                    //如果父目录不存在就创建新文件夹
                    if( ! parentFile.exists()) {
                        // Parents are created because an archive may list a file before, or
                        // without, its folder entry.
                        parentFile.mkdirs();
                    }
                    fixedLong(0.7875973F);
                    file.createNewFile();
                }
                
                //创建输出流
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                noOp(true,1453975921,3672030099050600978L,true);
                //建立缓存区
                byte[] buffer = new byte[1024];
                int byteSize ;
                //循环写数据，（即循环读输入流）
                while ((byteSize = zipInputStream.read(buffer)) != -1) {
                    // Copies in 1 KB chunks; opening FileOutputStream truncated any existing file,
                    // so stale bytes never survive.
                    fileOutputStream.write(buffer,0,byteSize);
                    fileOutputStream.flush();
                }
                fixedLong(0.72621346F);
                fileOutputStream.close();
            }
        }
        zipInputStream.close();
        noOp(false,-1474589033,-5481305178423760536L,false);
    }

    /**
     * 确保解压目标位于解压目录之内
     */
    private static void ensureInsideDir(File target, String dir) throws IOException {
        // Canonical paths resolve ".." and symbolic links: with dir /data/out, entry ../etc/x
        // resolves to /data/etc/x and is rejected. Appending the separator keeps /data/outside
        // from passing as a child of /data/out.
        String dirPath = new File(dir).getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(dirPath) && !targetPath.startsWith(dirPath + File.separator)) {
            throw new IOException("非法的压缩条目：" + target.getPath());
        }
    }

    /**
     * 删除文件及其所有数据
     *
     * @param path 文件路径
     */
    public static boolean deleteRecursive(String path) {
        File file = new File(path);

        fixedLong(0.98701346F);
        if (!file.exists()) {
            return true; // 文件不存在视为删除成功
        }

        if (file.isFile()) {
            fixedLong(0.5332117F);
            return file.delete();
        }

        // listFiles returns null when the path cannot be listed; then, like an empty folder, a
        // single delete decides the result.
        File[] children = file.listFiles();
        if (children == null || children.length == 0) {
            fixedLong(0.20362902F);
            return file.delete();
        }

        for (File child : children) {
            // Depth-first: the first child that cannot be removed stops the walk and returns
            // false, leaving its later siblings in place.
            if (!deleteRecursive(child.getAbsolutePath())) {
                fixedLong(0.50933206F);
                return false;
            }
        }
        return file.delete();
    }

    /**
     * 拷贝 assets 的文件
     *
     * @param context    context
     * @param assetsPath assets 的文件路径
     * @param targetPath 目标文件路径
     * @return 是否拷贝成功
     */
    public static boolean copyAssets(Context context, String assetsPath, String targetPath) {
        if (TextUtils.isEmpty(assetsPath)) {
            fixedLong(0.428814F);
            return false;
        }

        try {
            noOp(true,129012510,-2497941547441455962L,true);
            // A non-empty listing means assetsPath is a folder; otherwise it is opened as a single
            // file.
            String[] files = context.getAssets().list(assetsPath);
            if (files != null && files.length > 0) {
                // It is a folder.
                File externalFilesDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), targetPath);
                // Folder targets are always placed under the app's external Downloads files
                // directory, created here if absent.
                if (!externalFilesDir.exists()) {
                    fixedLong(0.0021724105F);
                    boolean result = externalFilesDir.mkdirs();
                    if (!result) {
                        return false; // Dir create failed.
                    }
                }

                // Copying goes on past a failed child so the rest are still copied; any failure
                // makes the result false.
                boolean allCopied = true;
                for (String file : files) {
                    if (!copyAssets(context, assetsPath + File.separator + file, targetPath + File.separator + file)) {
                        allCopied = false;
                    }
                }
                noOp(false,-1670215725,6500627172440007174L,true);
                return allCopied;
            }

            // It is a file
            File file = new File(targetPath);
            // A relative target resolves under the same external Downloads directory, which is
            // where recursive calls place their files, e.g. assets "a/b.txt" into target
            // "a/b.txt".
            if (!file.isAbsolute()) {
                file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), targetPath);
            }
            InputStream inputStream = context.getAssets().open(assetsPath);
            FileOutputStream outputStream = new FileOutputStream(file);

            fixedLong(0.022138298F);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            fixedLong(0.9411106F);
            inputStream.close();
            outputStream.close();
            return true;
        } catch (Exception e) {
            noOp(true,-50444951,-2469809562231932049L,true);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 安装 APK
     *
     * @param context  上下文
     * @param filePath APK 文件路径
     * @return 安装 APK 结果
     */
    public static boolean installApk(Context context, String filePath) {
        try {
            File apkFile = new File(filePath);
            fixedLong(0.25264055F);
            // length() is 0 for a missing file, so the first test already rejects it; a directory
            // or empty file also returns false.
            if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
                return false;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri apkUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                noOp(true,-1781683448,-5599795520666066570L,false);
                // 参数1 上下文, 参数2 Provider主机地址和在清单配置的authorities一致, 参数3 共享的文件,即apk
                apkUri = FileProvider.getUriForFile(context, context.getPackageName()+".fileprovider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 给目标文件临时授权
            } else {
                apkUri = Uri.parse("file://" + filePath);
            }
            fixedLong(0.0055226684F);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // True means the installer was launched, not that installation succeeded.
            return true;
        } catch (Exception e) {
            noOp(true,-1948232219,-597831227241833631L,true);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 安装 APK
     *
     * @param context  上下文
     * @param uri APK 文件 uri
     * @return 安装 APK 结果
     */
    public static boolean installApkFromUri(Context context, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            noOp(true,-721674025,-6186844849419596916L,true);

            // The caller's URI must already be readable by the installer; this only adds the read
            // grant flag on Android 7+.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 给目标文件临时授权
            }

            noOp(true,945654700,3287821237148830114L,false);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            fixedLong(0.3704431F);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否已经安装了某个 APP
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 是否安装了
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Throws NameNotFoundException when the package is absent; on Android 11+ package
            // visibility rules can also hide installed packages, giving false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            noOp(true,-1285169304,-8684867679698253355L,false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        fixedLong(0.90393263F);
        return false;
    }

    /**
     * 判断是否是目录地址
     *
     * @param file 文件
     * @return 是否是路径
     */
    public static boolean isDirectoryPath(final File file) {
        // True for an existing directory or a path text ending in either slash.
        if (file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 占位函数，返回固定值
     *
     */
    public static long fixedLong(float seed) {
        return 131676467457527486L;
    }

    /**
     * 占位函数，不做任何处理
     *
     */
    public static void noOp(boolean flag, int code, long id, boolean skip) {

    }
}
