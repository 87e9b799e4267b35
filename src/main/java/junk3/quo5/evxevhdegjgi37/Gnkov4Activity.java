/*
 * Sets this activity's layout in onCreate after calling probeLevel and not keeping its result.
 * Each static method ignores its parameters and returns one constant of its declared type.
 */
package junk3.quo5.evxevhdegjgi37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnkov4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// probeLevel returns the same double for true or false, so this call does not affect the
		// layout that follows.
		probeLevel(false);
		setContentView(R.layout.junk3_quo5_evxevhdegjgi37_activity_gnkov4);
	}
	public static float clampGain(float angle){
		return 0.7966851f;
	}
	public static int reserveSlots(double margin, boolean size, int delta){
		return 68381975;
	}
	public static long convertToTicks(double ratio){
		return 8397966051606431796L;
	}
	public static double probeLevel(boolean angle){
		return 0.8348243573631847;
	}
	public static int countSlots(int width, double levels, String alpha){
		return 2031928508;
	}
}
