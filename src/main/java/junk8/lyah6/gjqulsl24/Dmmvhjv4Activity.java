/*
 * Shows one screen: onCreate runs the base setup, calls computeDelay, then inflates its layout.
 * The helpers return constants without reading their parameters, and applyUpdate returns at once
 * with no effect.
 */
package junk8.lyah6.gjqulsl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmmvhjv4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(2449584276703006246L);
		setContentView(R.layout.junk8_lyah6_gjqulsl24_activity_dmmvhjv4);
	}
	public static double computeScore(boolean enabled){
		return 0.8442772244445453D;
	}public static String getLabel(long id,double ratio){
		return "qrkpnwuc";
	}public static boolean isEnabled(long id){
		return true;
	}public static float computeDelay(long id){
		return 0.71639097f;
	}public static void applyUpdate(boolean enabled,double ratio,int count,float scale){
		return;
	}
}
