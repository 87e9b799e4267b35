/*
 * Shows one fixed layout; the two value methods return literals whatever their arguments, the two
 * void methods do nothing, and onCreate calls sampleRate only to drop its result.
 */
package junk8.iofq7.wykgthdxfvgpbt12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Esxqfpjy7Activity extends Activity {



	public static double sampleRate() {
		return 0.5432980643577723;
	}

	public static int bufferSize(boolean active, boolean offset, long delta) {
		return 1722695000;
	}

	public static void clearState() {
	}

	public static void warmUp() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate();
		setContentView(R.layout.junk8_iofq7_wykgthdxfvgpbt12_activity_esxqfpjy7);
	}
}
