/*
 * Screen that calls computeWeight before inflating its layout; computeWeight, getFactor and
 * isAllowed return constants, and clearBuffer has an empty body, so nothing is cleared.
 */
package junk5.ycmif1.rvnnr50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyhyvehs7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(0.7974971f);
		setContentView(R.layout.junk5_ycmif1_rvnnr50_activity_vyhyvehs7);
	}
	public static void clearBuffer(double value, String text, int count){
	}
	public static float getFactor(int level){
		return 0.9534113f;
	}
	public static boolean isAllowed(float value, int count){
		return true;
	}
	public static double computeWeight(float factor){
		return 0.8384296540992955;
	}
}
