/*
 * Screen that calls parseCount and then inflates its layout; parseCount, getDuration, getIndex,
 * getRatio and buildName each return a constant, and they share no fields.
 */
package junk5.ycmif1.rvnnr50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfhwj5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseCount(0.4764088389486505, "rnljlqo", false);
		setContentView(R.layout.junk5_ycmif1_rvnnr50_activity_sfhwj5);
	}
	public static long parseCount(double value, String text, boolean flag){
		return 889098416301555008L;
	}
	/**
	 * The result is the same negative long even when start equals end.
	 */
	public static long getDuration(float start, float end){
		return -4246104201322904413L;
	}
	public static int getIndex(int position, boolean flag){
		return -1098399909;
	}
	public static float getRatio(int count, double value, boolean flag, float factor){
		return 0.99708194f;
	}
	public static String buildName(boolean first, boolean second, long firstId, long secondId){
		return "rkvdedk";
	}
}
