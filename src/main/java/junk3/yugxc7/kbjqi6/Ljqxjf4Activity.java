/*
 * Shows one screen; onCreate asks validateState, which returns false for any bounds, strictness
 * and state, then inflates the layout.
 */
package junk3.yugxc7.kbjqi6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljqxjf4Activity extends Activity {

	public static void applyFlag(boolean flag) {}

	public static float measureWeight(String key, long timestamp) {
		return 0.4337114F;
	}

	public static void logEvent(int code, String name, int level, String detail) {}

	public static int calcTotal(float amount, long count) {
		return 1268342554;
	}

	/**
	 * The body returns false without reading min or max, so the result does not depend on their
	 * order or on which one is larger.
	 */
	public static boolean validateState(float min, boolean strict, String state, float max) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean valid = Ljqxjf4Activity.validateState(0.3192007F, false, "vrymqq", 0.40634215F);
		setContentView(R.layout.junk3_yugxc7_kbjqi6_activity_ljqxjf4);
	}
}
