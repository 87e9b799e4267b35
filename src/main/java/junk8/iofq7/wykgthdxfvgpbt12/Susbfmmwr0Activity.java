/*
 * Displays a fixed layout after calling initSeed and dropping its value; every helper returns a
 * literal, so matchesPattern is true and mixChecksum is the same negative int for all inputs.
 */
package junk8.iofq7.wykgthdxfvgpbt12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Susbfmmwr0Activity extends Activity {



	public static int mixChecksum(double delta, float buffer) {
		return -2142586888;
	}

	public static boolean matchesPattern(double result, float path, String buffer) {
		return true;
	}

	public static int initSeed() {
		return 216631760;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSeed();
		setContentView(R.layout.junk8_iofq7_wykgthdxfvgpbt12_activity_susbfmmwr0);
	}
}
