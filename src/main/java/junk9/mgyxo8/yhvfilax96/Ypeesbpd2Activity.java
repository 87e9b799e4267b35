/*
 * Calls an item counter with fixed arguments and drops its result before inflating the layout. The
 * other static helpers likewise return one constant each and read none of their parameters.
 */
package junk9.mgyxo8.yhvfilax96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypeesbpd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(0.8535634649457703d,-8432719054169024026L,"liuolqswyg",-376119027625493682L);
		setContentView(R.layout.junk9_mgyxo8_yhvfilax96_activity_ypeesbpd2);
	}

	public static int countItems(double ratio, long count, String name, long size) {
		return 942280811;
	}

	public static int scoreValue(float score, double weight) {
		return -671216339;
	}

	public static String makeTitle(int len, float speed) {
		return "ptxnluauy";
	}

	/**
	 * Produces the same string for any level, offset and scale, and does no formatting of the
	 * numbers.
	 */
	public static String formatCode(int level, long offset, long scale) {
		return "qchhlmboeh";
	}

	public static double measureGap(double left, String label, double right) {
		return 0.8719860669969901d;
	}

}
