/*
 * Screen that calls buildToken and then inflates its layout; the string, int and double helpers
 * each return one fixed value, and applyPadding does nothing.
 */
package junk5.vb3.kxkvut108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wbqukt2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildToken("wufh", 2111287179);
		setContentView(R.layout.junk5_vb3_kxkvut108_activity_wbqukt2);
	}
	public static double estimateCost(int count, float factor){
		return 0.4149694770074689;
	}
	public static String getCaption(){
		return "ewuuugv";
	}
	public static String buildKey(int first, int second){
		return "ffy";
	}
	/**
	 * A null text or any count yields the same string, since neither is read.
	 */
	public static String buildToken(String text, int count){
		return "wooomf";
	}
	public static void applyPadding(float horizontal, float vertical){
	}
}
