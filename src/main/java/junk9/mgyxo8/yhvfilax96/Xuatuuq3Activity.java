/*
 * Inflates the activity's layout, then calls a seed helper whose result is dropped. Every static
 * helper returns a constant and ignores its arguments.
 */
package junk9.mgyxo8.yhvfilax96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xuatuuq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_mgyxo8_yhvfilax96_activity_xuatuuq3);
		computeSeed(true,true);
	}

	/**
	 * Accepts any token, null included, since the parameter is never read.
	 */
	public static boolean isValidToken(String token) {
		return true;
	}

	public static int getLimit() {
		return -420869617;
	}

	public static boolean shouldRetry(boolean state, float prev, float curr, float limit) {
		return true;
	}

	public static long computeSeed(boolean enabled, boolean flag) {
		return 8024797405868113901L;
	}

}
