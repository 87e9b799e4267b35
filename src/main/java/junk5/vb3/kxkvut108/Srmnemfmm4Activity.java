/*
 * Screen that calls applyOffset before inflating its layout; applyOffset and logMessage have empty
 * bodies, and readScore and buildLabel return constants, so there are no fields or shared state.
 */
package junk5.vb3.kxkvut108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srmnemfmm4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(0.7103580327882711, 0.64530504f, false, 1131461216572553311L);
		setContentView(R.layout.junk5_vb3_kxkvut108_activity_srmnemfmm4);
	}
	public static void logMessage(String message){
	}
	/**
	 * Gives the same float for every id and text, null included, since neither is read.
	 */
	public static float readScore(long id, String text){
		return 0.45791656f;
	}
	public static void applyOffset(double value, float factor, boolean flag, long id){
	}
	public static String buildLabel(int first, double value, double otherValue, int second){
		return "iqoeemmvxw";
	}
}
