/*
 * Inflates a fixed layout, then calls applyShift with fixed arguments; both helpers return
 * literals, and applyShift ignores its long, boolean and int, so the discarded result never
 * varies.
 */
package junk8.iofq7.wykgthdxfvgpbt12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twlwvyam1Activity extends Activity {



	public static double weightFactor() {
		return 0.08163515001552613;
	}

	public static long applyShift(long verbose, boolean flush, int flag) {
		return -4315184790802235845L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_iofq7_wykgthdxfvgpbt12_activity_twlwvyam1);
		applyShift(3243937881602589621L, false, -514400180);
	}
}
