/*
 * Calls tagFor and discards its string before inflating a fixed layout; tagFor, stampValue and
 * rangeSpan each return a literal and never read their parameters, so their outputs are the same
 * on every call.
 */
package junk8.lj8.linfobno83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjdwcf3Activity extends Activity {



	public static String tagFor(int epoch, String unit, boolean queue) {
		return "wgxtudqdo";
	}

	public static long stampValue(float offset, float chart, double ratio, float count) {
		return 8366307996515762673L;
	}

	public static double rangeSpan(long phase, long scheme, float token, long buffer) {
		return 0.3167511801788807;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagFor(502995537, "qhdo", true);
		setContentView(R.layout.junk8_lj8_linfobno83_activity_pjdwcf3);
	}
}
