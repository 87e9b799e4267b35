/*
 * Shows one layout screen after calling loadTitle. Each helper returns a fixed literal or does
 * nothing, with no arguments read.
 */
package junk1.sairc1.mrhvjuamor95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyknmbnb6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned title is not kept or shown, so the layout on the next line is unaffected.
		loadTitle();
		setContentView(R.layout.junk1_sairc1_mrhvjuamor95_activity_eyknmbnb6);
	}
	public static float scoreItem (boolean override, long stamp){
		return 0.25448966F ;
	} 
	/**
	 * Returns false for every combination of arguments.
	 */
	public static boolean shouldRetry (long stamp, long count, boolean override, float score){
		return false ;
	} 
	public static String loadTitle (){
		return "bcs" ;
	} 
	/**
	 * Empty body, so none of the four values is recorded anywhere.
	 */
	public static void logMetrics (double score, double amount, boolean override, double score1){
		
	} 
	public static boolean isVisible (){
		return false ;
	} 
}
