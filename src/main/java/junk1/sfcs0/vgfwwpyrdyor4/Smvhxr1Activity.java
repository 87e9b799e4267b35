/*
 * Shows one layout screen after calling formatLabel. The helpers either return fixed values or,
 * like clearState and updateLevel, have empty bodies.
 */
package junk1.sfcs0.vgfwwpyrdyor4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Smvhxr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The label is not kept, and formatLabel ignores tag, so the layout set next is
		// unaffected.
		formatLabel("aluo");
		setContentView(R.layout.junk1_sfcs0_vgfwwpyrdyor4_activity_smvhxr1);
	}
	public static String formatLabel (String tag){
		return "teqnfsf" ;
	} 
	public static long findStamp (String base, boolean status, String hint, boolean marker){
		return -2433000530742596266L ;
	} 
	/**
	 * Empty body: there is no state here to clear.
	 */
	public static void clearState (){
		
	} 
	public static void updateLevel (int limit, double value){
		
	} 
}
