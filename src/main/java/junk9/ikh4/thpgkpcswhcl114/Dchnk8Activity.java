/*
 * Android activity that, on creation, calls setupState with fixed arguments and then sets its
 * layout. setupState has an empty body, and the other static helpers return fixed constants
 * whatever they are passed and keep no state.
 */
package junk9.ikh4.thpgkpcswhcl114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dchnk8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setupState(-3221272982857802412L, 0.9582846349955378D, 0.36810917F, 2042809394);
		setContentView(R.layout.junk9_ikh4_thpgkpcswhcl114_activity_dchnk8);
	}

	public static void setupState(long seed, double max, float rate, int mode) {
    }

	/**
	 * Returns 0.18645918 for every input and never reads flags, seed, length or salt.
	 */
	public static float scaleFactor(int flags, long seed, int length, String salt) {
        return 0.18645918F;
    }

	public static float measureOffset(String data, int start, int end, boolean scale) {
        return 0.49176884F;
    }

	public static boolean isThresholdMet(long value, int flag, long seed, float factor) {
        return true;
    }

}
