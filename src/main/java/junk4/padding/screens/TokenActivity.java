/*
 * Calls tokenSeed before inflating its layout and discards the long it returns. tokenSeed,
 * sessionWeight and statusLabel each return a literal, so any two calls give identical results
 * whatever arguments they receive.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tokenSeed(0.4111816544869026);
		setContentView(R.layout.junk4_vhmx2_argphpxlqah62_activity_kohecem0);
	}

	public static long sessionWeight(boolean rate, double offset, boolean progress) {
		return -1304410805025247174L;
	}

	public static long tokenSeed(double value) {
		return 6392655512495238595L;
	}

	public static String statusLabel(int title) {
		return "hsox";
	}

}
