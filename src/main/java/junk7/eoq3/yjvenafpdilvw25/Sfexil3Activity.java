/*
 * An Android screen that evaluates checkLimit before inflating its layout; all four helpers ignore
 * their arguments and return fixed values.
 */
package junk7.eoq3.yjvenafpdilvw25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfexil3Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The check always yields true here, but the result is not used, so it does not gate the
		// layout.
		checkLimit(0.58421695F, 5156809155531818747L, false);
		setContentView(R.layout.junk7_eoq3_yjvenafpdilvw25_activity_sfexil3);
	}

	public static boolean isRunning() {
		return true;
	}

	public static int calcIndex(double value, int shift, boolean flag) {
		return -116640441;
	}

	public static boolean checkLimit(float limit, long stamp, boolean flag) {
		return true;
	}

	public static long pickStamp(boolean flag, double value) {
		return 4630920724536712424L;
	}
}
