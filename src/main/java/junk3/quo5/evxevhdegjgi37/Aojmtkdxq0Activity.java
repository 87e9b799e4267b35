/*
 * Sets this activity's layout in onCreate after calling emitRecord, which has an empty body. The
 * other static methods ignore their arguments and return fixed float, string or double values.
 */
package junk3.quo5.evxevhdegjgi37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aojmtkdxq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		emitRecord("mrjkyvtoq", 0.7137094583589915, true);
		setContentView(R.layout.junk3_quo5_evxevhdegjgi37_activity_aojmtkdxq0);
	}
	public static float averageSpan(int level, long ratio, long seed, String alpha){
		return 0.8015415f;
	}
	public static void emitRecord(String beta, double seed, boolean angle){}
	public static String defaultLabel(){
		return "qiughecri";
	}
	/**
	 * Returns the same fixed string whatever label is passed, so the input text never appears in
	 * the result, and null is accepted.
	 */
	public static String wrapText(String label){
		return "gdtctrgkx";
	}
	public static double scaleTime(long gap){
		return 0.5045112569532149;
	}
}
