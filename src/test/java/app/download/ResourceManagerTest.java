package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.EventParams;
import app.main.sdk.core.SdkManager;
import app.net.BaseUrls;
import app.util.FileHasher;
import backend.BackendStandIn;
import progress.ProgressListener;
import pub.core.egret.EgretConfigure;

/**
 * The game's resources. resource.json names the scripts and the resource archive; the stale
 * ones are downloaded, checked by MD5 and the archive unzipped. The test calls fetchResourceInfo as
 * the game fragment does, after MainEgretGameActivity's EgretConfigure.init.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceManagerTest {

    private static final String BASE = "/prod/promotion/";
    private final List<Integer> statuses = new ArrayList<>();
    private final List<Integer> progress = new ArrayList<>();
    private long size;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    @Before
    public void setUp() {
        BackendStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        SdkManager.getInstance().init(app, new EventParams());
        EgretConfigure.init(app, "promotion", BaseUrls.getBaseUrl(), "vip/qfq/3006002", false);
    }

    @Test
    public void staleFilesAreDownloadedCheckedAndUnzippedAndAWrongMd5FailsThatFile() throws Exception {
        byte[] script = "var game = 1;".getBytes(StandardCharsets.UTF_8);
        byte[] picture = "png".getBytes(StandardCharsets.UTF_8);
        BackendStandIn.state().files.put(BASE + "js/main.js", script);
        BackendStandIn.state().files.put(BASE + "resource.zip", zip("resource/a.png", picture));
        // The archive's listed hash is hashString applied twice to its entry's text, not a hash of
        // the zip bytes.
        String resourceHash = FileHasher.hashString(FileHasher.hashString("png"));
        serveManifest(FileHasher.hashString("var game = 1;"), resourceHash);

        round();
        File cache = ResourceManager.getInstance().getCacheDir();
        // Every file passed its check: nothing is left to do.
        assertEquals(ResourceManager.DownloadStatus.CODE_SKIP, (int) last(statuses));
        // The size is the manifest's listed sizes, 13 + 40 = 53. The 40 is the listed size, not
        // the zip's real length.
        assertEquals(script.length + 40, size);
        assertEquals(100, (int) last(progress));
        assertEquals(FileHasher.hashString("var game = 1;"), FileHasher.hashFile(new File(cache, "js/main.js")));
        assertTrue(new File(cache, "resource/a.png").isFile());
        // The archive is deleted once unzipped.
        assertFalse(new File(cache, "resource.zip").exists());

        // The manifest now names another MD5 for the script: only it is fetched again, and it fails.
        ResourceManager.getInstance().release();
        // A hash the downloaded script cannot match, which forces a refetch and a failed check.
        serveManifest("0123456789abcdef0123456789abcdef", resourceHash);
        // Calls before this point are skipped, so the counts below cover the second round only.
        int before = BackendStandIn.calls().size();
        round();
        assertEquals(DownloadTask.CODE_HASH_MISMATCH, (int) last(statuses));
        assertEquals(1, BackendStandIn.calls().stream().skip(before).filter(c -> c.path.endsWith("main.js")).count());
        // The unchanged archive entry is not fetched again.
        assertEquals(0, BackendStandIn.calls().stream().skip(before).filter(c -> c.path.endsWith(".zip")).count());
        ResourceManager.getInstance().release();
    }

    private void serveManifest(String scriptHash, String resourceHash) {
        JsonObject manifest = new JsonObject();
        JsonArray scripts = new JsonArray();
        // 13 is the byte length of "var game = 1;".
        scripts.add(detail("/js/main.js", scriptHash, "js/main.js", 13));
        manifest.add("scriptChecksums", scripts);
        manifest.add("resourceChecksum", detail("/resource.zip", resourceHash, "resource.zip", 40));
        BackendStandIn.state().files.put(BASE + "resource.json", manifest.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject detail(String path, String hash, String file, long size) {
        JsonObject detail = new JsonObject();
        detail.addProperty("path", path);
        detail.addProperty("hash", hash);
        detail.addProperty("url", "https://main.example" + BASE + file);
        detail.addProperty("size", size);
        return detail;
    }

    /** Fetches the manifest and waits until the round settles (a status other than start, size, progress). */
    private void round() throws InterruptedException {
        // Cleared so last() reads this round's events only.
        statuses.clear();
        progress.clear();
        ResourceManager manager = ResourceManager.getInstance();
        manager.setListener(new ProgressListener() {
            @Override
            public void onProgressUpdate(int p) {
                progress.add(p);
            }

            @Override
            public void onSizeChanged(long s) {
                size = s;
            }

            @Override
            public void onStatusChanged(int status) {
                statuses.add(status);
            }
        });
        manager.fetchResourceInfo();
        long end = System.currentTimeMillis() + 10000;
        // Keeps waiting while no status has come or the last one is CODE_SIZE, for at most 10 s.
        while (System.currentTimeMillis() < end && (statuses.isEmpty() || last(statuses) == ResourceManager.DownloadStatus.CODE_SIZE)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A short pause and one more idle pick up a status posted just after the loop ended.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws on an empty list, so a round that reported nothing fails here.
     */
    private static int last(List<Integer> list) {
        return list.get(list.size() - 1);
    }

    private static byte[] zip(String name, byte[] content) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(content);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
