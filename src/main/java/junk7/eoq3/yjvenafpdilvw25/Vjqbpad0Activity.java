/*
 * An Android screen that only inflates its layout on creation; its static helpers are not called
 * here and return fixed values or do nothing.
 */
package junk7.eoq3.yjvenafpdilvw25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjqbpad0Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_eoq3_yjvenafpdilvw25_activity_vjqbpad0);
	}

	public static int pickSlot(boolean flag) {
		return 1960326935;
	}

	/**
	 * Both flags, the scale and the value are ignored, so the key is a single constant.
	 */
	public static long deriveKey(boolean first, boolean second, float scale, double value) {
		return -4430383122574177845L;
	}

	public static void flushQueue() {
	}
}
