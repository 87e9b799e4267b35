/*
 * Inflates its layout first, then calls orderStatus and discards the string. logOrder has an empty
 * body, and the other helpers return literals, so priorityLevel, shippingDays and scoreFor give
 * the same result for every argument.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OrderActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_viw3_pwfkg59_activity_bultwgp1);
		orderStatus();
	}

	public static void logOrder(String factor, float current, int value, double interval) {
	}

	public static String orderStatus() {
		return "iiwdwwtxom";
	}

	public static int priorityLevel(boolean speed) {
		return 1751231423;
	}

	public static int shippingDays(String total) {
		return 922172295;
	}

	public static double scoreFor(int active) {
		return 0.38357978255179126;
	}

}
