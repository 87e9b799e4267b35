/*
 * Sets its layout and then calls describeFlag. The helpers return constants or do nothing, and
 * they never read their arguments.
 */
package junk1.sfcs0.vgfwwpyrdyor4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhqeb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_sfcs0_vgfwwpyrdyor4_activity_xhqeb0);
		// Runs after inflation. describeFlag returns the same string for either state, and the
		// string is not kept.
		describeFlag(false);
	}
	public static boolean checkState (int amount, double value){
		return false ;
	} 
	public static String describeFlag (boolean state){
		return "fmhnpuchgi" ;
	} 
	/**
	 * Empty body, so none of the four values is logged.
	 */
	public static void logEvent (double value, double selection, int seed, boolean override){
		
	} 
}
