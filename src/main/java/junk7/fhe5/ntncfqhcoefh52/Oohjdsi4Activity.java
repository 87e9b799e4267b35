/*
 * An Android screen that calls resetCounters, an empty method, before inflating its layout; the
 * remaining helpers either do nothing or return constants without reading their arguments.
 */
package junk7.fhe5.ntncfqhcoefh52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oohjdsi4Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounters(3511989591814269053L, -1971362081377151412L);
		setContentView(R.layout.junk7_fhe5_ntncfqhcoefh52_activity_oohjdsi4);
	}

	public static void resetCounters(long first, long second) {
	}

	/**
	 * Always false, so nothing is ever reported stale.
	 */
	public static boolean isStale() {
		return false;
	}

	public static void adjustLevel(float level, int step) {
	}

	public static long estimateDelay(float gain, int count, boolean flag, float scale) {
		return -3485812502333263165L;
	}

	public static long deriveOffset(boolean flag, long stamp) {
		return -2943386819469799770L;
	}
}
