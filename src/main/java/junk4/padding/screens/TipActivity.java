/*
 * Inflates its layout, then calls showTip, whose body is empty. Neither showTip nor logHint
 * changes any state. helpTopic and hasFaq return literals, and hasFaq is true on every call.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TipActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_vhmx2_argphpxlqah62_activity_tksxp5);
		showTip(true, -1594744229, 0.21072197F);
	}

	public static void showTip(boolean target, int size, float offset) {
	}

	public static String helpTopic(boolean sample) {
		return "dgbckh";
	}

	public static boolean hasFaq() {
		return true;
	}

	public static void logHint(float offset, String key) {
	}

}
