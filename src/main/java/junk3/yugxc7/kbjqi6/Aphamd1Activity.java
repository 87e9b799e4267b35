/*
 * Shows one screen: onCreate runs the static hook prepareState, whose body is empty, then inflates
 * this activity's layout. computeRatio and fetchCode each return a fixed constant for any
 * arguments.
 */
package junk3.yugxc7.kbjqi6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aphamd1Activity extends Activity {

	public static void prepareState(boolean enabled, String label, float ratio, String tag) {}

	public static double computeRatio(double base, float factor, boolean rounded) {
		return 0.08950051527879088;
	}

	public static int fetchCode(int key, double weight) {
		return -1614720557;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs first so the framework finishes its own setup before any helper runs or the layout
		// is set.
		super.onCreate(savedInstanceState);
		Aphamd1Activity.prepareState(true, "xwe", 0.9650506F, "ecnoxbli");
		setContentView(R.layout.junk3_yugxc7_kbjqi6_activity_aphamd1);
	}
}
