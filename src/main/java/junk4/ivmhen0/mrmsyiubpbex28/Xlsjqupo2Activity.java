/*
 * Shows one screen; onCreate passes a timestamp, value and sequence to storeSample, whose body is
 * empty, then inflates the layout.
 */
package junk4.ivmhen0.mrmsyiubpbex28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlsjqupo2Activity extends Activity {

	public static float baseWeight() {
		return 0.22935486F;
	}

	public static void storeSample(long timestamp, double value, long sequence) {}

	/**
	 * Returns a fixed negative int on every call.
	 */
	public static int countSlots() {
		return -1432462143;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xlsjqupo2Activity.storeSample(-4234031820261594742L, 0.8690293776780416, -1850244078681093251L);
		setContentView(R.layout.junk4_ivmhen0_mrmsyiubpbex28_activity_xlsjqupo2);
	}
}
