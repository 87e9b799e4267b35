/*
 * An Android screen that calls weighValue, ignoring its fixed result, and then inflates its
 * layout; the other helpers likewise return constants regardless of input.
 */
package junk7.eoq3.yjvenafpdilvw25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hyxkqjas4Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(0.7450008909115827, "gmpm", 901571531, -5339460081453400330L);
		setContentView(R.layout.junk7_eoq3_yjvenafpdilvw25_activity_hyxkqjas4);
	}

	public static float readRate() {
		return 0.44959253F;
	}

	/**
	 * The range, prefix and step are never read, so every call yields the same string.
	 */
	public static String buildLabel(double min, double max, String prefix, double step) {
		return "kcwumvpsig";
	}

	public static boolean validateName(String name) {
		return true;
	}

	public static float weighValue(double weight, String unit, int count, long stamp) {
		return 0.9920222F;
	}
}
