package com.sdk.ad.core.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import com.renbezo.sdk.core.receiver.ApkDownloadReceiver;

import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.DownloadApkInfo;

import java.io.File;

/**
 * Downloads an APK into the public Download folder as "pkName.apk". Progress goes out as a local
 * broadcast that the web pages relay to their JS callback; a finished file is handed to
 * ApkDownloadReceiver, which starts the install, unless the info turns auto-install off.
 */
public class ApkDownloadService extends Service {

    public static final String ACTION_DOWNLOAD_BROADCAST = "qufenqian.sdk.ad:action_download_broad_cast";
    public static final String EXTRA_DOWNLOAD_INFO = "download_apk_info";
    public static final String EXT_MODEL = "EXT_MODEL";

    /**
     * Downloads started and not yet finished. The service stops itself only when this count drops
     * to zero.
     */
    private int running;

    public static void startDownload(Context context, DownloadApkInfo info) {
        Intent intent = new Intent(context, ApkDownloadService.class);
        intent.putExtra(EXT_MODEL, info);
        context.startService(intent);
    }

    /**
     * The path depends only on pkName, so two infos with the same package name share one file.
     */
    public static File getApkFile(DownloadApkInfo info) {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, info.pkName + ".apk");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent may be null. Then there is nothing to download.
        DownloadApkInfo given = intent == null ? null : intent.getParcelableExtra(EXT_MODEL);
        if (given == null && intent != null && intent.getStringExtra("appurl") != null) {
            // The update dialog hands over only the new version's URL: the file takes the app's own package name.
            given = new DownloadApkInfo(intent.getStringExtra("appurl"), getPackageName(), null, null, 0);
        }
        final DownloadApkInfo info = given;
        // Nothing to download here, but other downloads may still be running, so stop only when
        // none are.
        if (info == null || info.pkUrl == null) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        // Set up before getImpl is used below.
        FileDownloader.setup(getApplicationContext());
        // Counted before the task starts, so the finishTask in each ending callback has a matching
        // increment.
        running++;
        FileDownloader.getImpl().create(info.pkUrl)
                .setPath(getApkFile(info).getAbsolutePath())
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // A total of 0 or less means the size is unknown, so no percentage is
                        // sent.
                        if (totalBytes > 0) {
                            // 100L keeps the product in long, because a file over about 21 MB
                            // would overflow int. For example, 30,000,000 of 60,000,000 bytes
                            // gives 50.
                            info.progress = (int) (soFarBytes * 100L / totalBytes);
                            sendProgress(info);
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        info.progress = 100;
                        sendProgress(info);
                        // 0 means auto-install is on.
                        if (info.disAutoInstall == 0) {
                            Intent install = new Intent(ApkDownloadService.this, ApkDownloadReceiver.class);
                            install.putExtra(EXT_MODEL, info);
                            sendBroadcast(install);
                        }
                        // completed, error and warn each end the task once.
                        finishTask();
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        e.printStackTrace();
                        finishTask();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        // The same URL and path is already downloading; that task reports instead.
                        finishTask();
                    }
                }).start();
        // If the process is killed, the service is not recreated, so this download is not resumed.
        return START_NOT_STICKY;
    }

    /**
     * Local, so only receivers in this process get it.
     */
    private void sendProgress(DownloadApkInfo info) {
        Intent intent = new Intent(ACTION_DOWNLOAD_BROADCAST);
        intent.putExtra(EXTRA_DOWNLOAD_INFO, info);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void finishTask() {
        running--;
        stopIfIdle();
    }

    private void stopIfIdle() {
        // stopSelf without an id stops the service even if other starts are still pending.
        if (running <= 0) {
            stopSelf();
        }
    }
}
