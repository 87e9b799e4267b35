/*
 * An Android screen whose four static helpers all have empty bodies; onCreate calls applyOffset,
 * which has no effect, then inflates the layout.
 */
package junk7.dy4.lxhskboa68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqtfiwxj3Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(0.008771141475240829, 0.57659F);
		setContentView(R.layout.junk7_dy4_lxhskboa68_activity_wqtfiwxj3);
	}

	public static void clearBuffer() {
	}

	/**
	 * Accepts a code, message and level but records nothing, because none of the arguments is
	 * read.
	 */
	public static void logEvent(int code, String message, float level) {
	}

	public static void applyOffset(double offset, float scale) {
	}

	public static void recordPair(double value, String first, String second, boolean flag) {
	}
}
