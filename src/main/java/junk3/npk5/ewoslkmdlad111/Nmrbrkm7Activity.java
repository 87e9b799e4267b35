/*
 * Sets this activity's layout in onCreate, then calls applyMode, which has an empty body. The
 * remaining static methods ignore their inputs and each return one fixed constant.
 */
package junk3.npk5.ewoslkmdlad111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmrbrkm7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_npk5_ewoslkmdlad111_activity_nmrbrkm7);
		// applyMode has no body, so calling it after setContentView leaves the screen as it is;
		// the order of these two calls does not matter.
		applyMode(-1166796867, true);
	}
	public static String describeState(int size){
		return "anv";
	}
	public static void applyMode(int gap, boolean threshold){}
	public static String renderText(double bias, boolean depth, boolean score, long shift){
		return "wmpyuupsx";
	}
	public static double scoreValue(boolean gap, double level, String bias){
		return 0.08498210468927259;
	}
	public static long pickTotal(boolean size, long ratio){
		return 2715283630285187432L;
	}
}
