/*
 * Sets its layout and then calls computeCode. That call returns a fixed int regardless of its four
 * arguments.
 */
package junk1.sfcs0.vgfwwpyrdyor4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtbrmixx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_sfcs0_vgfwwpyrdyor4_activity_gtbrmixx6);
		// The code value is not kept, so the screen is only what the layout defines.
		computeCode(-520612820, -2009968531, -1276157411, "chtr");
	}
	public static int computeCode (int count, int selection, int seed, String suffix){
		return 1181202594 ;
	} 
}
