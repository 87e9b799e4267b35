/*
 * Screen that calls getWindowSize and then inflates its layout; the five static helpers each
 * return a fixed value and read none of their parameters.
 */
package junk6.ah4.jidlganrrdhx27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Reyulmy0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindowSize(0.64903533f, false, false, -1866232312223124988L);
		setContentView(R.layout.junk6_ah4_jidlganrrdhx27_activity_reyulmy0);
	}
	public static int getWindowSize(float factor, boolean first, boolean second, long id){
		return -1064363087;
	}
	/**
	 * The x, y and z coordinates do not affect the level returned.
	 */
	public static int getLevel(long id, double x, double y, double z){
		return -1423508495;
	}
	public static float getSpeed(boolean flag, long id){
		return 0.4238335f;
	}
	public static int getColumnCount(boolean flag, int count){
		return 1748870416;
	}
	public static boolean isEnabled(float value){
		return false;
	}
}
