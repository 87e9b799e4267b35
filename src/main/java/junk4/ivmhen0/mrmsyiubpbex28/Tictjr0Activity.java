/*
 * Shows one screen; onCreate inflates the layout first, then calls chooseIndex.
 */
package junk4.ivmhen0.mrmsyiubpbex28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tictjr0Activity extends Activity {

	public static int pickSlot(boolean reserved, float load, String name) {
		return 2057717619;
	}

	/**
	 * Returns a fixed negative int for any seed and ratio, so the result is not limited to a valid
	 * index range.
	 */
	public static int chooseIndex(long seed, float ratio) {
		return -2041771803;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ivmhen0_mrmsyiubpbex28_activity_tictjr0);
		int index = Tictjr0Activity.chooseIndex(-6947350309393010788L, 0.5719777F);
	}
}
