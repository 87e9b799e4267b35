/*
 * Shows one layout screen after calling scaleOffset. Each of the five helpers returns a fixed
 * value whatever it is passed, and none reads or writes shared state.
 */
package junk1.sfcs0.vgfwwpyrdyor4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yevcmolcp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// scaleOffset returns one float for any limit and marker, and the result is not kept, so
		// the layout set next is unaffected.
		scaleOffset(true, 865296335);
		setContentView(R.layout.junk1_sfcs0_vgfwwpyrdyor4_activity_yevcmolcp4);
	}
	public static float readOffset (){
		return 0.6692713F ;
	} 
	public static float scaleOffset (boolean limit, int marker){
		return 0.011010885F ;
	} 
	/**
	 * Returns false for every cap, seed, status and flag.
	 */
	public static boolean matchPattern (long cap, String seed, boolean status, String flag){
		return false ;
	} 
	public static boolean checkLimit (double cap, int offset, int amount, boolean override){
		return false ;
	} 
	/**
	 * Returns false for every cap.
	 */
	public static boolean isReady (int cap){
		return false ;
	} 
}
