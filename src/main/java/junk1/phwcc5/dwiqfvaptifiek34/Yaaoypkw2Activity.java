/*
 * Shows one layout screen after calling hasPending. The helpers either return constants or, like
 * applyScale, do nothing.
 */
package junk1.phwcc5.dwiqfvaptifiek34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yaaoypkw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Always false and not kept, so this call does not change what is shown.
		hasPending();
		setContentView(R.layout.junk1_phwcc5_dwiqfvaptifiek34_activity_yaaoypkw2);
	}
	/**
	 * Empty body: value is ignored and nothing changes.
	 */
	public static void applyScale (double value){
		
	} 
	public static boolean hasPending (){
		return false ;
	} 
	public static float adjustWeight (float base){
		return 0.50593174F ;
	} 
}
