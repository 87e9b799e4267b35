/*
 * An Android screen that only inflates its layout; none of its five static helpers is called here,
 * and each either has an empty body or returns a fixed long.
 */
package junk7.fhe5.ntncfqhcoefh52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uekhnfl3Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fhe5_ntncfqhcoefh52_activity_uekhnfl3);
	}

	public static void logMetric(double value) {
	}

	public static long deriveSeed(boolean first, float gain, boolean second, boolean third) {
		return 5655886724780688146L;
	}

	public static void updateStats(int count, float scale, long stamp) {
	}

	public static long measureSpan(float width) {
		return -8651430360220745674L;
	}

	/**
	 * Does nothing with size, so no buffer changes, even for zero or negative values.
	 */
	public static void trimBuffer(int size) {
	}
}
