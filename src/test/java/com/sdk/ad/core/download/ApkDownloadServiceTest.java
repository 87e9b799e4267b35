package com.sdk.ad.core.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.util2.AdPopupRouter;
import app.util2.AppUtils;
import backend.BackendStandIn;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.DownloadApkInfo;

/**
 * An ad's app download (AdPopupRouter.startAppDownload) runs through FileDownloader into the
 * Download folder, ApkDownloadReceiver hands the file to the installer, and a web page's reinstall
 * (AppUtils.installApk with a callback) gets its result back through the callback fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadServiceTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server starts once per class; setUp only resets its state before each test.
        BackendStandIn.start();
    }

    @Before
    public void setUp() {
        BackendStandIn.reset();
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void downloadedApkIsHandedToTheInstallerAndTheResultComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's own package archive serves as the payload, which is why the install below
        // reports 1. The path is relative, so the test must run from the module directory.
        byte[] apk = Files.readAllBytes(new File("target/resources.ap_").toPath());
        // The file is keyed by path only; the download URL's host does not matter here.
        BackendStandIn.state().files.put("/apps/game.apk", apk);
        // FileDownloader's own service, bound in this process as the separate one.
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        // Binds to FileDownloader's separate-process service go to this in-process instance, so
        // downloads run without a second process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdPopupRouter.startAppDownload(activity, "https://main.example/apps/game.apk", "game", "com.example.game", null);
        // Robolectric only records started services, so the test creates ApkDownloadService and
        // starts it by hand.
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 1);

        // The target file comes from the model in the start intent, so the downloaded bytes can be
        // compared afterwards.
        File file = ApkDownloadService.getApkFile(start.getParcelableExtra(ApkDownloadService.EXT_MODEL));
        await(() -> {
            // peek leaves the intent queued for the assertions below. If another activity is
            // queued ahead of it, this wait times out.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        // Installing with a callback: the result goes through the callback fragment; the archive's
        // package (this app's own) is installed, so 1.
        List<Integer> results = new ArrayList<>();
        // true means the install was started; the result arrives later through the callback.
        assertTrue(AppUtils.installApk(activity, file.getAbsolutePath(), results::add));
        // Idling lets the callback fragment attach and start the installer before the result
        // request is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(forResult);
        // The result code is "cancelled", yet 1 comes back, so the outcome does not follow the
        // result code.
        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of(1), results);
        // A missing file answers -1 at once.
        AppUtils.installApk(activity, new File(file.getParent(), "none.apk").getAbsolutePath(), results::add);
        // This comes back at once, with no activity started and no idle needed.
        assertEquals(List.of(1, -1), results);
    }

    /**
     * This polls for up to 10 s and fails with an assertion if the condition never holds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // FileDownloader's message station hands callbacks over in 10 ms steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // One last idle runs whatever the final step posted before the condition is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
