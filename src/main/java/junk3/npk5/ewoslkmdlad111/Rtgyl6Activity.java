/*
 * Sets this activity's layout in onCreate after calling tallyRounds and not keeping its result.
 * Each static method ignores its parameters and returns a constant int, float or double.
 */
package junk3.npk5.ewoslkmdlad111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtgyl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// tallyRounds returns the same int for any input, so no value from this call reaches the
		// screen.
		tallyRounds(726476468, 0.10726342208804907, false, -1533852256);
		setContentView(R.layout.junk3_npk5_ewoslkmdlad111_activity_rtgyl6);
	}
	public static int countActive(boolean height){
		return 1489719137;
	}
	public static float scaleFactor(int depth){
		return 0.5557782f;
	}
	public static double estimateRate(float beta, int width){
		return 0.3017521509729638;
	}
	public static int tallyRounds(int width, double seed, boolean height, int offset){
		return 1245280934;
	}
}
