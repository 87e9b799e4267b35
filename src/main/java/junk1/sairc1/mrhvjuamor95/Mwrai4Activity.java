/*
 * Shows one layout screen after calling isValid. Both helpers return constants and ignore their
 * arguments.
 */
package junk1.sairc1.mrhvjuamor95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwrai4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isValid returns true for any count, and the result is not used.
		isValid(0.9274143224320035);
		setContentView(R.layout.junk1_sairc1_mrhvjuamor95_activity_mwrai4);
	}
	public static boolean isValid (double count){
		return true ;
	} 
	/**
	 * Returns the same long whatever base is passed.
	 */
	public static long adjustOffset (long base){
		return 9206097573947771419L ;
	} 
}
