/*
 * Screen that calls buildPath before inflating its layout; buildPath, getBatchSize and computeRate
 * each return a constant, and none reads its parameters.
 */
package junk6.ah4.jidlganrrdhx27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mbdtuwud7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPath(0.2382881785083919);
		setContentView(R.layout.junk6_ah4_jidlganrrdhx27_activity_mbdtuwud7);
	}
	public static String buildPath(double value){
		return "xfmnsp";
	}
	public static int getBatchSize(int first, boolean flag, int second, double value){
		return 1017333437;
	}
	/**
	 * Gives the same rate even when end equals start, so no division by a zero span happens.
	 */
	public static float computeRate(boolean flag, long start, long end){
		return 0.62094f;
	}
}
