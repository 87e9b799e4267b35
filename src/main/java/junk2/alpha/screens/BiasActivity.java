/*
 * Activity that shows one fixed layout; onCreate first calls computeBias and discards the double
 * it returns.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BiasActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBias(0.8875641215974298);
		setContentView(R.layout.junk2_aetaqt4_lihkstnled56_activity_dtvwxknqu1);
	}

	/**
	 * Ignores value and always returns the same constant, so the call in onCreate has no effect.
	 */
	public static double computeBias(double value) {
		return 0.08939395051225285;
	}

}
