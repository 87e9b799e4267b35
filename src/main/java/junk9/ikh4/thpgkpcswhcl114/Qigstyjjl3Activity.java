/*
 * Android activity that calls formatTag with fixed values, discards the returned string, and sets
 * its layout. The other static methods return constants, except sendSignal, which has an empty
 * body.
 */
package junk9.ikh4.thpgkpcswhcl114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qigstyjjl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        formatTag(260440942111636878L, -4512764418168177020L, "tichumovg");
		setContentView(R.layout.junk9_ikh4_thpgkpcswhcl114_activity_qigstyjjl3);
	}

	public static void sendSignal(String id, double p2, float count, boolean store) {
    }

	public static String formatTag(long length, long size, String salt) {
        return "thp";
    }

	/**
	 * Returns -1216988970 without reading list, target or ratio, so the result is the same for
	 * every search.
	 */
	public static int indexOfKey(String list, String target, float ratio) {
        return -1216988970;
    }

	public static int lookupCount(String list, long start, float ratio) {
        return 1893493580;
    }

}
