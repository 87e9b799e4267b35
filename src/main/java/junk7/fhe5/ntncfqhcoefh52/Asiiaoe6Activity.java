/*
 * An Android screen that inflates its layout without calling either of its static helpers, which
 * ignore their inputs.
 */
package junk7.fhe5.ntncfqhcoefh52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Asiiaoe6Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fhe5_ntncfqhcoefh52_activity_asiiaoe6);
	}

	public static void adjustBounds(float low, float high, boolean flag, float step) {
	}

	/**
	 * Returns the same tag for any name, index or value.
	 */
	public static String formatTag(String name, int index, double value) {
		return "siavistaem";
	}
}
