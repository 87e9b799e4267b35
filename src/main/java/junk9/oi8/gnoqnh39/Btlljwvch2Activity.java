/*
 * Calls a volume helper and discards its result before inflating the layout. Every static helper
 * returns a constant, reads no argument and shares no state with the others.
 */
package junk9.oi8.gnoqnh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btlljwvch2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeVolume(0.82405174f,true,0.98211324f,false);
		setContentView(R.layout.junk9_oi8_gnoqnh39_activity_btlljwvch2);
	}

	public static long getDuration(boolean flag) {
		return -1676814107945766400L;
	}

	public static double getPosition() {
		return 0.9529838423849754d;
	}

	public static double computeVolume(float max, boolean enabled, float level, boolean limit) {
		return 0.18967685732033446d;
	}

	public static boolean isPlayable(int id, float rate) {
		return false;
	}

	/**
	 * Yields one fixed caption whatever id, width, tag or speed is passed.
	 */
	public static String buildCaption(long id, int width, String tag, float speed) {
		return "auxamdgws";
	}

}
