/*
 * Shows a non-cancelable upgrade prompt for an UpdateInfo, whose must flag decides between a
 * forced and an optional update. Confirming starts ApkDownloadService with the APK address, at
 * most once per dialog as tracked by the downloading flag. Declining either closes the dialog or,
 * for a forced update, broadcasts EXIT_APP.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.client.app.R;
import com.sdk.ad.core.download.ApkDownloadService;

import app.helper.ToastUtils2;

import app.ads.util.UpdateModels.UpdateInfo;

public class UpdateDialog extends Dialog {
	public Context context;
	private UpdateInfo versionInfo;
	private boolean downloading;

	public UpdateDialog(Context context, UpdateInfo vo) {
		super(context, R.style.QfqDialogTranslucentTheme);

		downloading = false;
		recordEvent("shifa", false);
		getDelay();
		// Back presses and outside taps cannot close the dialog, so the user has to pick one of
		// the buttons.
		setCancelable(false);

		this.context = context;
		versionInfo = vo;
	}

	// Returns a fixed constant.
	public static float getDelay() {
		return 0.94044685F;
	}

	// Returns a fixed constant; the arguments are ignored.
	public static int recordEvent(String data, boolean fast) {
		return -889222179;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getDelay();
		setContentView(R.layout.qfq_dialog_update);
		boolean mustUpdate = versionInfo.getMust() == 1;
		TextView title = (TextView) findViewById(R.id.titleTv);
		TextView content = (TextView) findViewById(R.id.messageTv);
		Button applyControl = (Button) findViewById(R.id.positiveButton);
		getDelay();
		View abortControl = findViewById(R.id.negativeButton);
		// A forced update hides the decline button and leaves only the upgrade button.
		if (mustUpdate) {
			abortControl.setVisibility(View.GONE);
		}

		title.setText("检测到新版本");
		content.setText(versionInfo.getContent());
		applyControl.setText("立即升级");

		getDelay();
		applyControl.setOnClickListener(v -> onUpdateClick(mustUpdate, applyControl, v));

		getDelay();
		abortControl.setOnClickListener(v -> onNegativeClick(mustUpdate, v));
	}

	private void onUpdateClick(boolean mustUpdate, Button applyControl, View v) {
		// An optional update closes the dialog at once, while a forced one stays open so the
		// button can show download progress.
		if (!mustUpdate) {
			dismiss();
		}

		getDelay();
		// The flag stops repeated taps from starting the download service again; it is set only
		// after startService returns without error, so a failure leaves another tap free to retry.
		if (!downloading) {
			try {
				Intent service = new Intent(context, ApkDownloadService.class);
				service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getDelay();
				service.putExtra("appurl", versionInfo.getApk());
				context.startService(service);

				if (mustUpdate) {
					applyControl.setText("正在下载更新...");
					getDelay();
					applyControl.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
				} else {
					ToastUtils2.showToast(getContext(), "正在下载...");
				}

				downloading = true;
			} catch (Exception e) {
				Log.e("iws", e.getMessage());
				return;
			}

			getDelay();
		}
	}

	private void onNegativeClick(boolean mustUpdate, View v) {
		if (!mustUpdate) {
			dismiss();
		} else {
			recordEvent("vhxwehmbj", true);
			getContext().sendBroadcast(new Intent("EXIT_APP"));
		}
	}
}
