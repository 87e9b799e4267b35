/*
 * Shows one screen; onCreate calls scoreBucket before inflating the layout.
 */
package junk4.irfixu4.xoebkecv67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqvip2Activity extends Activity {

	public static long readTicket(String id) {
		return 2296303091244537372L;
	}

	public static void trackMotion(double dx, double dy) {}

	/**
	 * Returns a fixed int without dividing by bucketSize, so the negative size passed from
	 * onCreate raises no error.
	 */
	public static int scoreBucket(double score, long bucketSize) {
		return -1266908865;
	}

	public static void clearBuffer() {}

	/**
	 * Gives the same long for every key.
	 */
	public static long mapKey(long key) {
		return 3607144103492823219L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int bucket = Cqvip2Activity.scoreBucket(0.025269319731466067, -5678631712670704321L);
		setContentView(R.layout.junk4_irfixu4_xoebkecv67_activity_cqvip2);
	}
}
