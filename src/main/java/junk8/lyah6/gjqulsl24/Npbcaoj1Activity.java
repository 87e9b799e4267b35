/*
 * Shows one screen: onCreate runs the base setup, calls getBadge, then sets its layout. getBadge
 * returns the same short string whatever arguments it receives.
 */
package junk8.lyah6.gjqulsl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Npbcaoj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBadge(-2122611562, 0.18052137f, "axesaqeicl", false);
		setContentView(R.layout.junk8_lyah6_gjqulsl24_activity_npbcaoj1);
	}
	public static String getBadge(int index,float scale,String name,boolean enabled){
		return "fma";
	}
}
