/*
 * An Android screen that calls sampleRatio during creation and discards the fixed float it returns
 * before inflating its layout.
 */
package junk7.eoq3.yjvenafpdilvw25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnlljluh2Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRatio();
		setContentView(R.layout.junk7_eoq3_yjvenafpdilvw25_activity_gnlljluh2);
	}

	/**
	 * Not called from onCreate; returns a fixed long.
	 */
	public static long loadDuration() {
		return 5487938984634138630L;
	}

	public static float sampleRatio() {
		return 0.41825396F;
	}
}
