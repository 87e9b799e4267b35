/*
 * Calls bucketIndex, which returns the same negative int for any rate, drop and mode, drops that
 * value, then inflates a fixed layout.
 */
package junk8.lj8.linfobno83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Poqefik0Activity extends Activity {



	public static int bucketIndex(double rate, long drop, float mode) {
		return -1807748876;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bucketIndex(0.40146225127849966, 7470333456003969898L, 0.8597075F);
		setContentView(R.layout.junk8_lj8_linfobno83_activity_poqefik0);
	}
}
