/*
 * Calls a load check whose false result is dropped, then inflates the layout. The other helpers
 * return constants.
 */
package junk9.oi8.gnoqnh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqidu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLoaded();
		setContentView(R.layout.junk9_oi8_gnoqnh39_activity_pqidu3);
	}

	public static boolean isLoaded() {
		return false;
	}

	public static boolean isMuted(boolean first, boolean last) {
		return false;
	}

	/**
	 * Returns one fixed string for any minute count, including zero or negative values.
	 */
	public static String formatTime(int minutes) {
		return "wmsgirin";
	}

	public static int getCount() {
		return 1913043564;
	}

}
