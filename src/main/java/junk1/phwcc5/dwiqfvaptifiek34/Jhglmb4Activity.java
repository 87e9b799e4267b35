/*
 * Shows one layout screen after calling measureWeight. Both static helpers return constants and
 * read no state.
 */
package junk1.phwcc5.dwiqfvaptifiek34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhglmb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not kept, and the method ignores its arguments, so the screen does not
		// depend on this call.
		measureWeight(2846628006061238373L, "sqmshgfq", true);
		setContentView(R.layout.junk1_phwcc5_dwiqfvaptifiek34_activity_jhglmb4);
	}
	public static boolean isActive (){
		return true ;
	} 
	public static double measureWeight (long stamp, String hint, boolean flag){
		return 0.9481611445488846 ;
	} 
}
