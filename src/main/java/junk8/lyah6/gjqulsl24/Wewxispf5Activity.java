/*
 * Shows one screen: onCreate runs the base setup, calls computeNonce, then inflates its layout.
 * computeNonce returns the same long on every call whatever its arguments, and the other helpers
 * also return literals.
 */
package junk8.lyah6.gjqulsl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wewxispf5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeNonce(0.64002323f, true);
		setContentView(R.layout.junk8_lyah6_gjqulsl24_activity_wewxispf5);
	}
	public static long computeNonce(float scale,boolean enabled){
		return 757846150146850597l;
	}public static String getHint(boolean enabled){
		return "alfx";
	}public static int computeCount(double ratio,int index,String name,String name1){
		return 994817994;
	}
}
