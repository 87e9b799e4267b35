/*
 * Shows one screen whose onCreate runs the base setup, calls computeOffset, then inflates its
 * layout. No helper reads its parameters: computeOffset always yields the same double, and
 * resetCounters returns immediately.
 */
package junk8.lyah6.gjqulsl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnuevtq6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.56380403f, true, true);
		setContentView(R.layout.junk8_lyah6_gjqulsl24_activity_gnuevtq6);
	}
	/**
	 * Returns the same negative int for any input.
	 */
	public static int computeLimit(boolean enabled,double ratio){
		return -131734556;
	}public static void resetCounters(boolean enabled,int count,int index){
		return;
	}public static String getTag(int index,float scale){
		return "sqhsxn";
	}public static double computeOffset(float scale,boolean enabled,boolean flag){
		return 0.19687836725490127D;
	}public static long readMarker(int index){
		return -556190153055985252l;
	}
}
