/*
 * Inflates a fixed layout and then calls logEvent, whose body is empty, so the call has no effect;
 * readRatio always returns the same literal.
 */
package junk8.iofq7.wykgthdxfvgpbt12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxeks3Activity extends Activity {



	public static void logEvent(String scheme) {
	}

	public static double readRatio() {
		return 0.2256110698358983;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_iofq7_wykgthdxfvgpbt12_activity_lxeks3);
		logEvent("yocuaxqfy");
	}
}
