/*
 * Screen that calls countEntries before inflating its layout; each helper returns a constant, so
 * the header and footer strings and the counts never vary with their inputs.
 */
package junk5.ycmif1.rvnnr50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oebbm6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countEntries(0.6491760131487558, true, 0.6631843981088965);
		setContentView(R.layout.junk5_ycmif1_rvnnr50_activity_oebbm6);
	}
	public static String buildHeader(double value, long id, int count){
		return "bbwqv";
	}
	public static String buildFooter(float first, double value, int count, float second){
		return "fwpix";
	}
	public static int countItems(double value){
		return -796861064;
	}
	/**
	 * Yields the same negative int whether flag is true or false.
	 */
	public static int countEntries(double first, boolean flag, double second){
		return -681837790;
	}
	public static double scoreEntry(float factor, String text, boolean first, boolean second){
		return 0.6398930091150026;
	}
}
