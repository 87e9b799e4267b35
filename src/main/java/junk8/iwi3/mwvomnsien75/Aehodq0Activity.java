/*
 * Calls formatLabel, which returns one literal string whatever floats and long it receives,
 * discards the result, and then inflates this screen's fixed layout.
 */
package junk8.iwi3.mwvomnsien75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aehodq0Activity extends Activity {



	public static String formatLabel(float marker, float result, long echo) {
		return "awmrwmo";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.9944538F, 0.7861266F, -4561765233414887999L);
		setContentView(R.layout.junk8_iwi3_mwvomnsien75_activity_aehodq0);
	}
}
