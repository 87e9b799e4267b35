/*
 * Shows one screen; onCreate calls probeLevel with a channel name and threshold before inflating
 * the layout.
 */
package junk4.irfixu4.xoebkecv67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpqurlcp6Activity extends Activity {

	public static long lookupDuration(String key) {
		return -4184245373024072411L;
	}

	public static String labelFor(float value) {
		return "shrkldxxh";
	}

	/**
	 * Returns a fixed float without comparing anything to threshold, so strict has no effect.
	 */
	public static float probeLevel(String channel, boolean strict, float threshold) {
		return 0.8072321F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float level = Tpqurlcp6Activity.probeLevel("lcvsceqvn", true, 0.35834068F);
		setContentView(R.layout.junk4_irfixu4_xoebkecv67_activity_tpqurlcp6);
	}
}
