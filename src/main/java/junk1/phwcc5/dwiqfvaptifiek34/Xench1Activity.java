/*
 * Shows one layout screen after calling readRatio. Each static helper returns a constant and
 * ignores any parameters.
 */
package junk1.phwcc5.dwiqfvaptifiek34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xench1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// readRatio has no side effects, so the layout set next is unaffected by this call.
		readRatio();
		setContentView(R.layout.junk1_phwcc5_dwiqfvaptifiek34_activity_xench1);
	}
	public static double readRatio (){
		return 0.9114593963319 ;
	} 
	/**
	 * Returns the same negative int for any confirm and gain.
	 */
	public static int pickIndex (boolean confirm, double gain){
		return -1336585364 ;
	} 
	public static long computeDelay (double value, int marker){
		return -3449290037315951832L ;
	} 
	public static boolean checkFlag (boolean override){
		return true ;
	} 
}
