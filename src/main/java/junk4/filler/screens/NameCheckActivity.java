/*
 * Inflates its layout first, then calls checkName and drops the result. Each static helper returns
 * one literal whatever arguments it receives, so checkName reports true even for null input.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NameCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_sjcc0_ltiwiceoeqrtdx33_activity_uumtiru4);
		checkName("lialubr");
	}

	public static long weightFor(String label, boolean active, long interval) {
		return -1447491984570865158L;
	}

	public static int rankScore(float score, int label, float total, double ratio) {
		return 340624889;
	}

	public static boolean checkName(String input) {
		return true;
	}

}
