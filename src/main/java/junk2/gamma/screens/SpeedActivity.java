/*
 * Activity that calls computeSpeed, discards the float it returns, then shows its layout.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpeedActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSpeed(0.2651238949725381, 921412364, false);
		setContentView(R.layout.junk2_dgum7_ewkeacfdwuipk20_activity_wqgwjw5);
	}

	/**
	 * Takes no input and returns a fixed float.
	 */
	public static float computeDepth() {
		return 0.89508855f;
	}

	public static float computeSpeed(double value, int code, boolean flag) {
		return 0.6574385f;
	}

	/**
	 * Both flags and both stamps are ignored; the average returned is a constant.
	 */
	public static double computeAverage(boolean first, long firstStamp, boolean second, long secondStamp) {
		return 0.7855417669141145;
	}

}
