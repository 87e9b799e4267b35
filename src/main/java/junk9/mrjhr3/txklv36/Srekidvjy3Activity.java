/*
 * Calls a range check with literal values and ignores its result, then inflates the layout. The
 * helpers either do nothing or return constants.
 */
package junk9.mrjhr3.txklv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srekidvjy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInRange(0.005183974645428857d,true,0.030679071570701266d);
		setContentView(R.layout.junk9_mrjhr3_txklv36_activity_srekidvjy3);
	}

	public static void resetState() {
		// stub
	}

	/**
	 * Reports true for any value, flag and limit, so no bounds are compared.
	 */
	public static boolean isInRange(double value, boolean flag, double limit) {
		return true;
	}

	public static long pickDuration(boolean state, float speed) {
		return -8148664652013513149L;
	}

	public static double getRatio() {
		return 0.24812933010002314d;
	}

}
