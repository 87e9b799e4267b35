package com.renbezo.sdk.core.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import com.sdk.ad.core.model.AdConfigData;
import com.sdk.ad.core.model.AppConfig;

import java.util.Random;

import app.util2.ReceiverUtils;

import app.ads.util.SensorsTracker;

import app.init.AdSdkInitializer;

/**
 * 广播接收 手机激活 app激活 状态上报
 */

public class ActiveStateReceiver extends BroadcastReceiver {

	private static ActiveStateReceiver instance;
	public static final String ACTIVE_STATE_ACTION = "QFQ_ACTIVE_STATE_RECEIVER";
	private static PendingIntent alarmIntent;

	private static final String KEY_LAST_TRACK_TIME = ActiveStateReceiver.class.getName() +
			"last_track_live_state_time";
	private static final String KEY_LIVE_STATE_INDEX = ActiveStateReceiver.class.getName() +
			"live_state_index";

	public static void register(Context context) {

		IntentFilter filter = new IntentFilter();

		filter.addAction(ACTIVE_STATE_ACTION);
		if (instance == null) {
			instance = new ActiveStateReceiver();
		}
		ReceiverUtils.registerReceiver(context.getApplicationContext(), instance, filter, false);

		sendActiveStateBroadcast(context);
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		if (!enabled) return;

		long delayMills = computeNextDelay();

		if (context != null) {
			android.app.AlarmManager alarm = context.getSystemService(android.app.AlarmManager.class);
			if (alarm == null) return;

			if (alarmIntent != null) {
				alarm.cancel(alarmIntent);
				alarmIntent.cancel();
				alarmIntent = null;
			}

			Intent intent_alarm = new Intent(ACTIVE_STATE_ACTION);
			alarmIntent = PendingIntent.getBroadcast(context,
					new Random().nextInt(), intent_alarm, PendingIntent.FLAG_UPDATE_CURRENT |
							PendingIntent.FLAG_IMMUTABLE);
			alarm.setExactAndAllowWhileIdle(android.app.AlarmManager.ELAPSED_REALTIME_WAKEUP,
					SystemClock.elapsedRealtime() + delayMills, alarmIntent);
		}
	}

	private long computeNextDelay() {
		// read from global config
		MMKV mmkv = MMKV.defaultMMKV();
		// 获取激活上报的间隔时间
		int[] liveStateInterval = new int[]{5, 10, 10, 25};
		AdConfigData.AdConfigModel model = AdSdkInitializer.getInstance().getAdConfig();
		if (model != null) {
			AppConfig adTemplate = model.getTemplate();
			if (adTemplate != null) {
				int[] interval = adTemplate.getLiveStateInterval();
				if (interval != null && interval.length == 4) {
					liveStateInterval = interval;
				}
			}
		}
		int index = mmkv.decodeInt(KEY_LIVE_STATE_INDEX, 0);
		long delayMills;
		long curTime = System.currentTimeMillis();
		if (nextTrackTime == 0) {
			// first launch
			delayMills = liveStateInterval[Math.min(index, liveStateInterval.length - 1)] *
					60 * 1000L;
			nextTrackTime = curTime + delayMills;
		} else if (nextTrackTime > curTime) {
			// in period time, not launch yet
			delayMills = nextTrackTime - curTime;
		} else {
			long lastTrackTime = mmkv.decodeLong(KEY_LAST_TRACK_TIME);
			if (curTime >= lastTrackTime) {
				// 立刻上报app激活事件
				SensorsTracker.track("live_state", null);

				index++;
				long mills = liveStateInterval[Math.min(index, liveStateInterval.length - 1)] *
						60 * 1000L;
				lastTrackTime = mills + curTime;
				mmkv.encode(KEY_LAST_TRACK_TIME, lastTrackTime);
				if (index <= liveStateInterval.length) {
					mmkv.encode(KEY_LIVE_STATE_INDEX, index);
				}
			}
			delayMills = lastTrackTime - curTime;
		}
		return delayMills;
	}

	/**
	 * 发送 手机激活 app激活 状态上报的 广播
	 */
	public static void sendActiveStateBroadcast(Context context) {
		if (context == null) return;
		Intent intent = new Intent(ACTIVE_STATE_ACTION);
		context.getApplicationContext().sendBroadcast(intent);
	}

	// time of the next scheduled check for this receiver instance, 0 until first computed
	private long nextTrackTime = 0;
	public static boolean enabled = false;
}
