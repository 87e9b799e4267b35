/*
 * Shows one screen: onCreate runs the base Activity setup, calls buildToken, then inflates this
 * activity's layout. Every static helper returns a fixed literal and reads none of its arguments,
 * so results never change with input.
 */
package junk8.lyah6.gjqulsl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Caeyby3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run before the layout is set.
		super.onCreate(savedInstanceState);
		buildToken(6338033546516411499L, 913070154, -5377747809401845896L, 961543654);
		setContentView(R.layout.junk8_lyah6_gjqulsl24_activity_caeyby3);
	}
	public static String getCode(){
		return "xgy";
	}public static float computeRatio(boolean enabled,long count,boolean flag){
		return 0.08318293f;
	}public static double computeWeight(boolean enabled,String name,int index){
		return 0.49985270754881295D;
	}public static String buildToken(long seed,int size,long salt,int mode){
		return "aihi";
	}public static long computeTotal(String name,double ratio){
		return 6480485310611577723l;
	}
}
