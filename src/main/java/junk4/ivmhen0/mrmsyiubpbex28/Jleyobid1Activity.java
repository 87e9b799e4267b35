/*
 * Shows one screen; onCreate calls selectPriority with a name, weight and category before
 * inflating the layout.
 */
package junk4.ivmhen0.mrmsyiubpbex28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jleyobid1Activity extends Activity {

	/**
	 * Returns the same int for every input, so every caller gets one and the same priority.
	 */
	public static int selectPriority(String name, double weight, String category) {
		return 723951093;
	}

	public static double scoreOf(float value, String key) {
		return 0.04950986423282244;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int priority = Jleyobid1Activity.selectPriority("vbbyqijmiv", 0.8718100701232021, "kisilms");
		setContentView(R.layout.junk4_ivmhen0_mrmsyiubpbex28_activity_jleyobid1);
	}
}
