/*
 * Screen that calls showBanner, an empty method, and then inflates its layout; hideBanner is empty
 * too, and the other helpers return constants.
 */
package junk6.ah4.jidlganrrdhx27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tlisjt1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showBanner(5925164880032937512L, 0.2838925f, -1126361426);
		setContentView(R.layout.junk6_ah4_jidlganrrdhx27_activity_tlisjt1);
	}
	public static void showBanner(long id, float factor, int code){
	}
	public static long getOffsetMillis(double start, double end){
		return -3880642837590170043L;
	}
	public static void hideBanner(){
	}
	/**
	 * Any index, negative included, maps to the same slot, so no bounds check is needed.
	 */
	public static int getSlot(int index, double value){
		return -582000194;
	}
	public static String buildTitle(float factor, boolean first, boolean second, String text){
		return "gvnfsbhde";
	}
}
