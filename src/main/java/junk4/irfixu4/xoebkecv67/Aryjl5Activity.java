/*
 * Shows one screen; after inflating the layout, onCreate calls hashSeed, which returns a fixed int
 * regardless of seed, salting or factor.
 */
package junk4.irfixu4.xoebkecv67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aryjl5Activity extends Activity {

	public static void storeNote(float priority, String text, long timestamp, double weight) {}

	public static int hashSeed(long seed, boolean salted, double factor) {
		return -363102552;
	}

	public static int mixValue(String key, double value) {
		return -774984476;
	}

	/**
	 * Returns false on every call; this class keeps no state that could change the answer.
	 */
	public static boolean isReady() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_irfixu4_xoebkecv67_activity_aryjl5);
		int seed = Aryjl5Activity.hashSeed(7785800478685548438L, true, 0.9742459204431873);
	}
}
