/*
 * Sets its layout and then calls buildHeader, which returns a fixed string whatever it is passed.
 */
package junk1.sairc1.mrhvjuamor95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmbjea2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_sairc1_mrhvjuamor95_activity_rmbjea2);
		// The header string is not kept or put into any view, so the screen shows only the
		// inflated layout.
		buildHeader(0.35449785F, "nwsvfe", true);
	}
	public static String buildHeader (float offset, String hint, boolean override){
		return "ftklqlw" ;
	} 
}
