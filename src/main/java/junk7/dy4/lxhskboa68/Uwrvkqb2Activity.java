/*
 * An Android screen with four static helpers, of which onCreate calls only storeRecord, discarding
 * its result, before inflating its layout.
 */
package junk7.dy4.lxhskboa68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwrvkqb2Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeRecord(false, 0.0031196475F, "kgv", 503813117606031799L);
		setContentView(R.layout.junk7_dy4_lxhskboa68_activity_uwrvkqb2);
	}

	/**
	 * Returns true whatever the flag, so a caller cannot use it to tell enabled from disabled.
	 */
	public static boolean isActive(boolean enabled) {
		return true;
	}

	public static float measure(double start, double end, long stamp, int count) {
		return 0.015259445F;
	}

	public static long storeRecord(boolean flag, float gain, String key, long stamp) {
		return -6014411113202725342L;
	}

	public static int computeCount(double first, double second) {
		return 2069451876;
	}
}
