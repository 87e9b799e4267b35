/*
 * Sets this activity's layout in onCreate after calling measureScale and not keeping its result.
 * All the static methods ignore their arguments: logEvent does nothing, and the others return
 * fixed values.
 */
package junk3.npk5.ewoslkmdlad111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlvct5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// measureScale returns the same float for these arguments as for any others, so it does
		// not affect the layout below.
		measureScale("pctwgrissf", 7292575460686350168L, 0.06095694888888048);
		setContentView(R.layout.junk3_npk5_ewoslkmdlad111_activity_nlvct5);
	}
	public static int parseIndex(double seed, boolean count, String alpha){
		return -1622293022;
	}
	public static void logEvent(long scale, long score, String color){}
	public static float measureScale(String count, long scale, double width){
		return 0.31250405f;
	}
	public static String buildKey(int offset, int width, boolean height){
		return "icok";
	}
	public static long sampleTotal(){
		return 8536298989266235194L;
	}
}
