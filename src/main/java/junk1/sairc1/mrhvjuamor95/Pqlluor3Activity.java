/*
 * Sets the layout and then calls pickLevel. All four helpers return fixed values and read nothing.
 */
package junk1.sairc1.mrhvjuamor95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqlluor3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_sairc1_mrhvjuamor95_activity_pqlluor3);
		// Runs after the layout is inflated. pickLevel has no side effects, so the order of these
		// two calls does not matter.
		pickLevel(1391705126, false);
	}
	public static float readGain (){
		return 0.36363566F ;
	} 
	public static int pickLevel (int state, boolean hint){
		return -1672004447 ;
	} 
	public static int mapLevel (float base){
		return -1041077884 ;
	} 
	/**
	 * Returns one constant for any state, count, weight and gain.
	 */
	public static long sumValues (long state, long count, double weight, long gain){
		return 2525819239224948155L ;
	} 
}
