/*
 * Sets this activity's layout in onCreate after calling readRatio and not keeping its fixed
 * result. The other static methods ignore their arguments, and isExpired always returns true.
 */
package junk3.quo5.evxevhdegjgi37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Klyydwr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk3_quo5_evxevhdegjgi37_activity_klyydwr1);
	}
	public static float blendWeight(boolean threshold, float width){
		return 0.9819642f;
	}
	public static float readRatio(){
		return 0.61197144f;
	}
	/**
	 * Returns true for every threshold, beta and width, so a caller cannot tell any case apart by
	 * it.
	 */
	public static boolean isExpired(long threshold, float beta, int width){
		return true;
	}
	public static double computeMargin(double count, float ratio, boolean width){
		return 0.15182920949051426;
	}
	public static float mixLevel(float ratio, boolean binding, double delta){
		return 0.36303467f;
	}
}
