/*
 * An Android screen that calls showBanner with a literal message before inflating its layout;
 * showBanner is empty, so nothing appears beyond the layout.
 */
package junk7.fhe5.ntncfqhcoefh52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Upphnx1Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showBanner("leec");
		setContentView(R.layout.junk7_fhe5_ntncfqhcoefh52_activity_upphnx1);
	}

	public static String describeState() {
		return "bkcqearvwr";
	}

	/**
	 * Returns true for any level and stamp.
	 */
	public static boolean isReachable(float level, long stamp) {
		return true;
	}

	public static void showBanner(String message) {
	}

	public static float readScale(boolean flag) {
		return 0.9586781F;
	}
}
