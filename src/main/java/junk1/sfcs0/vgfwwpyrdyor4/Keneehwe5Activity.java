/*
 * Shows one layout screen after calling measureRatio. Each of the three helpers returns a constant
 * and ignores any arguments.
 */
package junk1.sfcs0.vgfwwpyrdyor4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Keneehwe5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// measureRatio has no side effects, and its value is not kept.
		measureRatio();
		setContentView(R.layout.junk1_sfcs0_vgfwwpyrdyor4_activity_keneehwe5);
	}
	public static double measureRatio (){
		return 0.4921194112898386 ;
	} 
	public static float scaleValue (float weight, String code){
		return 0.5962796F ;
	} 
	/**
	 * Returns one string for every marker, amount, limit and gain.
	 */
	public static String formatTag (int marker, long amount, double limit, long gain){
		return "kjxn" ;
	} 
}
