/*
 * Inflates one fixed layout after calling a constant-returning helper and dropping its result;
 * each static method here ignores its parameters and returns the same literal on every call.
 */
package junk8.iofq7.wykgthdxfvgpbt12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Clwkar6Activity extends Activity {



	public static long computeSeed(boolean match, float delta, double chart, String count) {
		return 8485475986187477373L;
	}

	public static float scaleRatio(String scope, String tone, boolean checksum) {
		return 0.54996836F;
	}

	public static String seedOffset(int blend) {
		return "yvcnufo";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seedOffset(-138431112);
		setContentView(R.layout.junk8_iofq7_wykgthdxfvgpbt12_activity_clwkar6);
	}
}
