/*
 * Screen that calls notifyUser, whose body is empty, and then inflates its layout; getExpiry,
 * buildSummary and computeDeadline return constants.
 */
package junk6.ah4.jidlganrrdhx27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gyjathv5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyUser(0.8451887313682793, -523926787, "ullf");
		setContentView(R.layout.junk6_ah4_jidlganrrdhx27_activity_gyjathv5);
	}
	public static void notifyUser(double value, int code, String message){
	}
	public static long getExpiry(){
		return -2256460177416395882L;
	}
	public static String buildSummary(float factor, double value){
		return "iydtjwwsg";
	}
	/**
	 * The deadline does not grow with start or value; any inputs give this one long.
	 */
	public static long computeDeadline(double value, long start){
		return 8091542401376832965L;
	}
}
