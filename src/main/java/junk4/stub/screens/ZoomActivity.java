/*
 * Calls fallbackZoom before inflating its layout and drops the float it returns. zoomLevel,
 * routeDistance and fallbackZoom each return one literal, so routeDistance yields the same double
 * for any strings or score.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ZoomActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fallbackZoom();
		setContentView(R.layout.junk4_viw3_pwfkg59_activity_jtvrrnjuh7);
	}

	public static int zoomLevel() {
		return -1410617611;
	}

	public static double routeDistance(String info, String total, double score) {
		return 0.419041461827674;
	}

	public static float fallbackZoom() {
		return 0.37669212F;
	}

}
