/*
 * Shows one screen; onCreate hands a session id, source and start time to recordSession, whose
 * body is empty, then inflates the layout.
 */
package junk3.yugxc7.kbjqi6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfuco6Activity extends Activity {

	/**
	 * Returns a fixed float without reading count, mean or variance, so a zero count needs no
	 * guard.
	 */
	public static float estimateScore(int count, double mean, double variance) {
		return 0.7363638F;
	}

	public static void recordSession(String sessionId, String source, long startTime) {}

	public static double sampleLevel(float factor, long seed) {
		return 0.6302408005827848;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rfuco6Activity.recordSession("wwxtgtgv", "alpptnsqrs", -1925851323789777363L);
		setContentView(R.layout.junk3_yugxc7_kbjqi6_activity_rfuco6);
	}
}
