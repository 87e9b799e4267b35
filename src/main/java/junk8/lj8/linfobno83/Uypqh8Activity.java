/*
 * Calls anchorPoint, drops the long literal it returns, and inflates a fixed layout; all four
 * helpers return literals, and only smoothingWeight takes parameters, which it never reads.
 */
package junk8.lj8.linfobno83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uypqh8Activity extends Activity {



	public static float smoothingWeight(float marker, double metric, float tone, float path) {
		return 0.62305355F;
	}

	public static long quietPeriod() {
		return -4123353252286686195L;
	}

	public static double jitterRange() {
		return 0.3876950924515262;
	}

	public static long anchorPoint() {
		return 8334524117085295960L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		anchorPoint();
		setContentView(R.layout.junk8_lj8_linfobno83_activity_uypqh8);
	}
}
