/*
 * Screen whose onCreate only inflates its layout; it calls none of the static helpers, and each of
 * them returns a constant or does nothing.
 */
package junk5.vb3.kxkvut108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrktttlwo0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vb3_kxkvut108_activity_vrktttlwo0);
	}
	public static void resetCounter(float first, long id, float second){
	}
	/**
	 * Returns false even when value lies below limit.
	 */
	public static boolean isInRange(float value, float limit){
		return false;
	}
	public static double getRate(){
		return 0.0024105555741001927;
	}
	public static double lookupName(long id, String first, String second){
		return 0.32878968400197484;
	}
}
