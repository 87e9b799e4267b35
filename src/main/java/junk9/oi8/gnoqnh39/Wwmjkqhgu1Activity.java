/*
 * Only inflates the activity's layout. None of the static helpers is called from onCreate, and
 * each returns a constant without reading its arguments.
 */
package junk9.oi8.gnoqnh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwmjkqhgu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_oi8_gnoqnh39_activity_wwmjkqhgu1);
	}

	public static boolean isSeekable(double value) {
		return true;
	}

	public static long getTrackId(boolean playing) {
		return -2857486768769834049L;
	}

	public static String buildTrackName(float speed, String tag) {
		return "yofdqnqv";
	}

}
