/*
 * Calls feedHeader before inflating its layout and drops the string it returns. The five helpers
 * compute nothing from their parameters and each returns one literal, so itemLimit, for example,
 * gives the same int whether factor is zero, negative or huge.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FeedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		feedHeader(true, 5732291726819142843L, -1540355178);
		setContentView(R.layout.junk4_vhmx2_argphpxlqah62_activity_tupdhq1);
	}

	public static String badgeTitle(int step) {
		return "imxgqlfx";
	}

	public static float scrollRatio(int rate) {
		return 0.8151463F;
	}

	public static String feedHeader(boolean step, long index, int limit) {
		return "ffogitypoa";
	}

	public static int itemLimit(int factor) {
		return 709641889;
	}

	public static long offsetFor(String score, long total) {
		return -914715810625814260L;
	}

}
