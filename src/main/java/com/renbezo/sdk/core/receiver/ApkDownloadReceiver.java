package com.renbezo.sdk.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.DownloadApkInfo;

import java.io.File;
import java.io.IOException;

import app.util2.AppUtils;

/**
 * 下载成功后 自动安装
 */

public class ApkDownloadReceiver extends BroadcastReceiver {


	/**
	 * Receive intent.
	 *
	 * @param context the context
	 * @param intent  the intent
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		DownloadApkInfo apkEntry = intent.getParcelableExtra("EXT_MODEL");

		File file = new File(Environment.getExternalStorageDirectory(), Environment
				.DIRECTORY_DOWNLOADS);
		File apkFile = new File(file, apkEntry.pkName + ".apk");
		try {
			if (!apkFile.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
				return;
			}
		} catch (IOException e) {
			return;
		}
		AppUtils.installApk(context, file + "/" + apkEntry.pkName + ".apk", null);
	}
}
