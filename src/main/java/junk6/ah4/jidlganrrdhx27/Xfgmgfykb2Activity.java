/*
 * Screen that calls buildMessage before inflating its layout; buildMessage and the getters for
 * progress, capacity and color index return constants.
 */
package junk6.ah4.jidlganrrdhx27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfgmgfykb2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(true, 0.5492020823970872, 1906116185, -5676534579741915777L);
		setContentView(R.layout.junk6_ah4_jidlganrrdhx27_activity_xfgmgfykb2);
	}
	public static double getProgress(int step){
		return 0.5558683756418806;
	}
	/**
	 * Gives the same capacity for zero, negative or very large size, so no narrowing from long to
	 * int takes place.
	 */
	public static int getCapacity(long size){
		return 1319361024;
	}
	public static int getColorIndex(boolean flag){
		return 1408536104;
	}
	public static String buildMessage(boolean flag, double value, int code, long id){
		return "vluefjxjhb";
	}
}
