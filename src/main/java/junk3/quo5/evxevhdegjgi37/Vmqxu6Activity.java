/*
 * Sets this activity's layout in onCreate after calling formatMessage and not keeping its result.
 * clearQueue is empty, and the other static methods return constants whatever their inputs.
 */
package junk3.quo5.evxevhdegjgi37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmqxu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatMessage(0.5285954f, false);
		setContentView(R.layout.junk3_quo5_evxevhdegjgi37_activity_vmqxu6);
	}
	/**
	 * Returns false for every weight and width.
	 */
	public static boolean isPending(float weight, int width){
		return false;
	}
	public static void clearQueue(){}
	public static String formatMessage(float ratio, boolean angle){
		return "uprvmkgmna";
	}
	public static int countPending(boolean threshold, double width, double level){
		return 1154409765;
	}
}
