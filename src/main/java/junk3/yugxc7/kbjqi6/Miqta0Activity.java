/*
 * Shows one screen; after inflating the layout, onCreate calls parseTimestamp, which returns one
 * fixed long without reading its text argument.
 */
package junk3.yugxc7.kbjqi6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Miqta0Activity extends Activity {

	public static long parseTimestamp(String text) {
		return 1595952948059329753L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_yugxc7_kbjqi6_activity_miqta0);
		long timestamp = Miqta0Activity.parseTimestamp("lcovgmh");
	}
}
