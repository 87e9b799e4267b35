/*
 * Shows one layout screen: onCreate calls a static helper and then inflates the layout. Each
 * helper here returns a fixed literal and ignores its arguments.
 */
package junk1.phwcc5.dwiqfvaptifiek34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddxjdwtx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned label is not stored, so the layout set next is the same whatever buildLabel
		// returns.
		buildLabel(0.8099054F, "aneiy", "nmtjfhdwqr", -2954651129672063209L);
		setContentView(R.layout.junk1_phwcc5_dwiqfvaptifiek34_activity_ddxjdwtx0);
	}
	public static long sampleTimeout (boolean confirm){
		return -3684071323622422358L ;
	} 
	public static String buildLabel (float selection, String seed, String count, long stamp){
		return "lnjjsudaw" ;
	} 
	public static double scaleRatio (boolean override, double total){
		return 0.2711706919199285 ;
	} 
	public static boolean isEnabled (int seed, int cap, float total){
		return false ;
	} 
}
