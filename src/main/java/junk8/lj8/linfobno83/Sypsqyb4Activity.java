/*
 * Calls stepSize and ignores the negative long it returns, then inflates a fixed layout;
 * sliceCount also returns one int literal for any float.
 */
package junk8.lj8.linfobno83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sypsqyb4Activity extends Activity {



	public static int sliceCount(float phase) {
		return 1793064717;
	}

	public static long stepSize(double drop) {
		return -4879595718345309124L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stepSize(0.48339761776914925);
		setContentView(R.layout.junk8_lj8_linfobno83_activity_sypsqyb4);
	}
}
