/*
 * Screen that inflates its layout and then calls checkThreshold; each static method returns a
 * constant and reads none of its parameters, so no state passes between them.
 */
package junk5.vb3.kxkvut108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsgwsdlj5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vb3_kxkvut108_activity_nsgwsdlj5);
		checkThreshold(0.40555532834516006, false);
	}
	/**
	 * Returns false for every value and flag, NaN included.
	 */
	public static boolean checkThreshold(double value, boolean flag){
		return false;
	}
	public static String getLabel(){
		return "vmbwctdfpk";
	}
	public static String getTag(){
		return "ilpxrgg";
	}
	public static double measureWeight(String text, int count, float factor, boolean flag){
		return 0.5955388322351383;
	}
	public static float computeDelta(double first, double second){
		return 0.0043613315f;
	}
}
