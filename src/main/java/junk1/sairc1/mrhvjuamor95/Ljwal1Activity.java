/*
 * Sets its layout first and then calls isAllowed. Both helpers return constants no matter what
 * they are given.
 */
package junk1.sairc1.mrhvjuamor95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljwal1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_sairc1_mrhvjuamor95_activity_ljwal1);
		// isAllowed returns true with no side effects, so putting it before setContentView would
		// show the same screen.
		isAllowed(0.5403032F, false);
	}
	public static int countItems (double offset, String input, double factor){
		return 374660767 ;
	} 
	public static boolean isAllowed (float offset, boolean override){
		return true ;
	} 
}
