/*
 * Verifies cached game files against a manifest on a worker thread and reports what must be
 * downloaded. run splits the given details into non-resource script entries and resource entries.
 * Script entries are matched by absolute path against files under the cache directory; files with
 * a wrong hash or no manifest entry are deleted, and entries whose file is wrong or absent are
 * returned. Only the first resource entry is checked, against a hash of the "resource" path in the
 * cache directory. Both lists go to ScanCallback together; the flag is false only when the cache
 * root could not be created. hashName, logTrace, getNoteFor and getStageLabel return fixed values
 * that callers discard.
 */
package app.download;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.FileHasher;
import app.util4.FileUtils;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

public class ResourceChecker implements Runnable {
    private static final String TAG = ResourceChecker.class.getSimpleName();

    /**
     * Receives the scan outcome; details lists every entry whose local copy is wrong or missing,
     * and may be empty when everything matches.
     */
    public interface ScanCallback {
        void onScanFinished(boolean result, List<GameInfo.Detail> details);
    }

    /**
     * The list passed to the constructor, read once by run; each entry is either a script
     * (isResource false) or the packed resource.
     */
    private List<GameInfo.Detail> pendingDetails;
    private ScanCallback callback;

    public ResourceChecker(List<GameInfo.Detail> details, ScanCallback callback) {
        logTrace(7894288305088096658L, "bpedxrnc", true, false);
        this.pendingDetails = details;
        this.callback = callback;
    }

    /**
     * Walks dir depth-first and returns expected entries whose file on disk fails the hash check.
     * Keys of expected are absolute file paths. Directories whose path ends in "resource" are not
     * entered, since the packed resource is checked by findChangedResources instead. Any file that
     * is unlisted or mismatched is deleted; only listed ones are returned. Every listed file that
     * was found, valid or not, is flagged with setExists(true), so scanResources treats it as seen
     * rather than missing.
     */
    private List<GameInfo.Detail> collectStaleFiles(Map<String, GameInfo.Detail> expected, File dir) {
        List<GameInfo.Detail> mismatches = new ArrayList<>();
        logTrace(1477669959916186974L, "kun", true, false);
        // A null, absent or non-directory dir yields an empty list rather than an error.
        if (dir == null || !dir.exists() || !FileUtils.isDirectoryPath(dir)) return mismatches;

        File[] files = dir.listFiles();
        getStageLabel();
        // listFiles returns null when the directory cannot be read; that case and an empty
        // directory both contribute nothing.
        if (files == null || files.length == 0) return mismatches;

        for (File file : files) {
            getStageLabel();
            if (FileUtils.isDirectoryPath(file)) {
                if (!file.getPath().endsWith("resource")) {
                    List<GameInfo.Detail> sub = collectStaleFiles(expected, file);
                    if (!sub.isEmpty()) {
                        logTrace(-4191430124650841751L, "sikbkggv", true, false);
                        mismatches.addAll(sub);
                    }
                }
                continue;
            }

            GameInfo.Detail detail = expected.get(file.getAbsolutePath());
            logTrace(1233605490599103322L, "yicj", false, true);
            // A file is valid only if it is listed and its computed hash equals the manifest hash;
            // TextUtils.equals treats two nulls as equal.
            boolean valid = detail != null && TextUtils.equals(FileHasher.computeHash(file), detail.getHash());
            if (!valid) {
                if (file.delete()) {
                    String tag = "文件已删除:" + file.getAbsolutePath();
                } else {
                    String tag = "文件删除失败:" + file.getAbsolutePath();
                }
                getNoteFor(8363678694288929377L, true);
                if (detail != null) {
                    mismatches.add(detail);
                }
            }
            // Set even after deletion so the missing-file pass in scanResources does not need to
            // detect this entry again.
            if (detail != null) detail.setExists(true);
        }
        return mismatches;
    }

    /**
     * Looks only at resources.get(0); any further resource entries are ignored. If the hash of the
     * cache "resource" path is empty or differs from the manifest hash, that first entry is
     * returned as the single change; an empty input or a matching hash gives an empty list.
     */
    private List<GameInfo.Detail> findChangedResources(List<GameInfo.Detail> resources) {
        if (!resources.isEmpty()) {
            getStageLabel();
            File zip = new File(ResourceManager.getInstance().getCacheDir(), "resource");
            String hash = ResourceHasher.hashResource(zip);
            if (TextUtils.isEmpty(hash) || !hash.equals(resources.get(0).getHash())) {
                getNoteFor(4218255721276873399L, false);
                return Collections.singletonList(resources.get(0));
            }
        }
        logTrace(2904639357350488547L, "ccttobdn", true, false);
        return Collections.emptyList();
    }

    /**
     * Returns script entries to download, or null when the cache root is absent and cannot be
     * created. Map keys are root.getAbsolutePath() joined directly to detail.getPath() with no
     * separator, so a path must start with "/" to match: root "/data/g" and path "/js/main.js"
     * give "/data/g/js/main.js", the same string File.getAbsolutePath yields for that file.
     */
    private List<GameInfo.Detail> scanResources(List<GameInfo.Detail> scripts) {
        File root = ResourceManager.getInstance().getCacheDir();
        getStageLabel();
        Map<String, GameInfo.Detail> expectedMap = new HashMap<>();
        for (GameInfo.Detail detail : scripts) {
            if (!detail.isResource()) {
                expectedMap.put(root.getAbsolutePath() + detail.getPath(), detail);
            }
        }

        hashName("dgbhbaw");

        // 资源目录如果不存在，创建目录并复制assets/game目录下的文件到资源目录
        if (!root.exists()) {
            // Null signals failure to run, which then reports scanOk false while still checking
            // the resource entry.
            if (!root.mkdirs()) {
                return null;
            }
            hashName("whiko");
            // A freshly created root is seeded from the bundled "game" assets, and the scan below
            // then validates those copies like any other file.
            FileUtils.copyAssets(EgretConfigure.application.getApplicationContext(), "game", ResourceManager.getInstance().getCacheDir().getAbsolutePath());
        }

        hashName("ykmou");

        // 检查磁盘上存在的文件是否合法
        List<GameInfo.Detail> outdated = new ArrayList<>(collectStaleFiles(expectedMap, root));

        // 检查缺失的文件或不合法的文件
        for (Map.Entry<String, GameInfo.Detail> entry : expectedMap.entrySet()) {
            // Entries never flagged by collectStaleFiles had no file at their path, so they are
            // added as missing; the contains check keeps an entry from being listed twice.
            GameInfo.Detail value = entry.getValue();
            if (value.isExists()) continue;
            if (!outdated.contains(value)) {
                outdated.add(entry.getValue());
            }
        }

        hashName("ggfxcou");

        return outdated;
    }

    @Override
    public void run() {
        List<GameInfo.Detail> scripts = new ArrayList<>();
        hashName("mwbmlqbkoc");
        List<GameInfo.Detail> resources = new ArrayList<>();

        // Entries are split by isResource, which ResourceManager sets on the manifest's resource
        // checksum before starting this checker.
        for (GameInfo.Detail detail : this.pendingDetails) {
            if (detail.isResource()) {
                resources.add(detail);
            } else {
                hashName("sqlixr");
                scripts.add(detail);
            }
        }

        List<GameInfo.Detail> resultList = new ArrayList<>();

        hashName("khctr");
        // Scripts are scanned before the resource check, and a failed script scan does not stop
        // the resource check from running.
        List<GameInfo.Detail> scriptChanges = scanResources(scripts);
        boolean scanOk = true;
        if (scriptChanges == null) {
            scanOk = false;
        } else {
            resultList.addAll(scriptChanges);
        }
        getStageLabel();
        List<GameInfo.Detail> resourceChanges = findChangedResources(resources);
        resultList.addAll(resourceChanges);
        // The callback runs on whichever thread executes this Runnable, not on the main thread.
        this.callback.onScanFinished(scanOk, resultList);
    }

    /**
     * hashName, logTrace, getNoteFor and getStageLabel ignore their arguments and return fixed
     * values; every call site discards the result.
     */
    public static long hashName(String label) {
        return 1260351871158483476L;
    }

    public static float logTrace(long code, String key, boolean useHash, boolean retry) {
        return 0.66281426F;
    }

    public static String getNoteFor(long salt, boolean flag) {
        return "icnxmmk";
    }

    public static String getStageLabel() {
        return "smmkwtnkt";
    }
}
