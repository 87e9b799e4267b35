/*
 * Activity that only sets its layout; its three static helpers each return a fixed value and none
 * is called from onCreate.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_aetaqt4_lihkstnled56_activity_aneioirfo3);
	}

	public static float computeWeight() {
		return 0.17790365f;
	}

	public static long computeTimestamp(double value) {
		return 9213542863108574760L;
	}

	/**
	 * Returns the same float for any text, including null, and any longs.
	 */
	public static float computeRatio(String text, long first, long second, long third) {
		return 0.23848319f;
	}

}
