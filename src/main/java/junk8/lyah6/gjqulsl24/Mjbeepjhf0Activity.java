/*
 * Shows one screen: onCreate runs the base setup, calls computeFactor with literal arguments, then
 * inflates its layout. Both helpers return constants, and isReady is always true.
 */
package junk8.lyah6.gjqulsl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mjbeepjhf0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(0.8751350998018932D, "fvr", false, true);
		setContentView(R.layout.junk8_lyah6_gjqulsl24_activity_mjbeepjhf0);
	}
	public static double computeFactor(double ratio,String name,boolean enabled,boolean flag){
		return 0.10448835119285937D;
	}public static boolean isReady(){
		return true;
	}
}
