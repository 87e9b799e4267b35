/*
 * Shows one screen; onCreate fetches buildCode before inflating the layout, and buildCode returns
 * the same int for any inputs.
 */
package junk3.yugxc7.kbjqi6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmhpayw3Activity extends Activity {

	/**
	 * Returns the same negative int for any value, offset and size, so the result is not kept
	 * within size.
	 */
	public static int computeIndex(double value, int offset, int size) {
		return -1989465882;
	}

	public static int buildCode(float scale, int seed, float ratio, String prefix) {
		return -1536983218;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int code = Qmhpayw3Activity.buildCode(0.3262925F, -1205656963, 0.43291646F, "kftoeeo");
		setContentView(R.layout.junk3_yugxc7_kbjqi6_activity_qmhpayw3);
	}
}
