package com.renbezo.sdk.core.webad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ads.sdk.ui.widget.anim.CountdownSkipView;

import com.sdk.ad.core.net.model.AdResponse;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

import interaction.AdInteractionHost;
import interaction.AdNavigator;

public class SelfSplashAdView extends BaseWebAdView implements AdInteractionHost {
	private AdInteractionHost.AdInteractionListener interactionListener;
	private CountdownSkipView skipView;
	private AdResponse adModel;
	private WeakReference<Activity> activityRef;
	private boolean countdownStarted = false;
	private boolean jumped = false;

	public SelfSplashAdView(Context context) {
		super(context);
	}

	public AdInteractionHost.AdInteractionListener getInteractionListener() {
		return this.interactionListener;
	}

	@Override
	public void setAdInteractionListener(AdInteractionHost.AdInteractionListener interactionListener) {
		this.interactionListener = interactionListener;
	}

	@Override
	public void bindJsBridge() {
		if (this.webView != null) {
			this.webView.addJavascriptInterface(new JsBridge(), "QFQAd");
		}
	}

	public void loadAdHtml() {
		String htmlTag = ((AdResponse.QfqActionInfo) adModel.getModel().getAdsList().get(0)).getContent();
		String htmlStr = new String(Base64.decode(htmlTag.getBytes(), Base64.DEFAULT));
		this.webView.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
	}

	public SelfSplashAdView(Context context, AdResponse model) {
		super(context);
		activityRef = new WeakReference((Activity) context);
		adModel = model;
		View view = RelativeLayout.inflate(getContext(), R.layout.qfq_self_splash_ad, this);
		webView = view.findViewById(R.id.qfq_self_splash_webView);
		skipView = view.findViewById(R.id.qfq_self_splash_skipView);
		configureWebView(webView);
		Handler handler = new Handler();
		// If the page has not started the countdown within 4 s, report the ad as timed out
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!countdownStarted) {
					if (interactionListener != null) {
						interactionListener.onAdTimeOver();
					}
				}
			}
		}, 4000);
	}

	private void readSkipViewLocation() {
		try {
			int w = webView.getMeasuredWidth();
			int h = webView.getMeasuredHeight();
			int ww = w / 2 + (int) ((Math.random() * w) / 2);
			int hh = h / 2 + (int) ((Math.random() * h) / 2);
			int[] position = new int[2];
			webView.getLocationOnScreen(position);
		} catch (Exception e) {
		}

	}

	private void startCountdown(int timeInSeconds) {
		countdownStarted = true;
		skipView.setCountDownTimeMillis(timeInSeconds * 1000);
		skipView.setVisibility(View.VISIBLE);
		skipView.start();
		skipView.setProgressChangeListener(new CountdownSkipView.ProgressChangeListener() {
			@Override
			public void onFinish() {
				if (getInteractionListener() != null) {
					getInteractionListener().onAdTimeOver();
				}
			}

			@Override
			public void onProgress(int progress) {

				if (progress > 80 && !jumped && adModel.getOriginalityStyle() > 0) {
					jumped = true;
					readSkipViewLocation();
				}
			}
		});
		skipView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getInteractionListener() != null) {
					if (!jumped && adModel.getOriginalityStyle() > 0) {
						jumped = true;
						readSkipViewLocation();
						return;
					}

					getInteractionListener().onAdSkip();
				}
			}
		});
	}


	@NonNull
	@Override
	public View getAdView() {
		return this;
	}

	public class JsBridge {
		private JsBridge() {
		}

		@JavascriptInterface
		public void onAdClicked() {
			if (activityRef == null || activityRef.get() == null) return;

			activityRef.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (getInteractionListener() != null) {
						getInteractionListener().onAdClicked();
						jumped = true;
					}
				}
			});

		}

		@JavascriptInterface
		public void onAdShow() {
			if (activityRef == null || activityRef.get() == null) return;

			activityRef.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (getInteractionListener() != null) getInteractionListener().onAdShow();
					startCountdown(5);
				}
			});
		}

		@JavascriptInterface
		public void onError(final int errCode, final String errMsg) {
			if (activityRef == null || activityRef.get() == null) return;

			activityRef.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (getInteractionListener() != null) getInteractionListener().onError(errCode, errMsg);
				}
			});
		}

		@JavascriptInterface
		public void openInnerUrl(String url, String openType, String adid) {
			if (activityRef == null || activityRef.get() == null) return;
			AdNavigator.reportEvent(adid, "openInnerUrl", url, -1);
			AdNavigator.openUrl(activityRef.get(), url, openType, adid);
		}
	}
}
