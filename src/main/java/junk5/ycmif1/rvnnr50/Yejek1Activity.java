/*
 * Screen that calls getBucket before inflating its layout; getBucket returns one int for every
 * key, getMultiplier returns one float, and recordEvent keeps nothing.
 */
package junk5.ycmif1.rvnnr50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yejek1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBucket(1165443818, false);
		setContentView(R.layout.junk5_ycmif1_rvnnr50_activity_yejek1);
	}
	/**
	 * The key is not hashed, so every key gets the same bucket.
	 */
	public static int getBucket(int key, boolean flag){
		return 510548837;
	}
	public static float getMultiplier(double value, String text, float factor){
		return 0.63787115f;
	}
	public static void recordEvent(int code, boolean flag, double value, String text){
	}
}
