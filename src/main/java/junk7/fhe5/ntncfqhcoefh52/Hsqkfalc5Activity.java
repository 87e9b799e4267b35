/*
 * An Android screen that inflates its layout without invoking its two helpers, an empty notifier
 * and a constant weight reader.
 */
package junk7.fhe5.ntncfqhcoefh52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hsqkfalc5Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fhe5_ntncfqhcoefh52_activity_hsqkfalc5);
	}

	/**
	 * Level, message and delay are ignored, so nothing is shown or scheduled.
	 */
	public static void notifyUser(float level, String message, double delay) {
	}

	public static double readWeight() {
		return 0.4945042243896085;
	}
}
