/*
 * Shows one layout screen after calling computeFactor. That call returns a fixed double for any
 * offset.
 */
package junk1.sairc1.mrhvjuamor95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mmtttdt7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not kept, so the layout on the next line is the same either way.
		computeFactor(-310326438);
		setContentView(R.layout.junk1_sairc1_mrhvjuamor95_activity_mmtttdt7);
	}
	public static double computeFactor (int offset){
		return 0.5642387765395409 ;
	} 
}
