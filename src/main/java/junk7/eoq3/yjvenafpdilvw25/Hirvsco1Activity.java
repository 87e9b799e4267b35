/*
 * An Android screen that runs an empty preparation step before inflating its layout, alongside
 * helpers that return fixed values.
 */
package junk7.eoq3.yjvenafpdilvw25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hirvsco1Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareCache();
		setContentView(R.layout.junk7_eoq3_yjvenafpdilvw25_activity_hirvsco1);
	}

	public static void prepareCache() {
	}

	public static int countRetries() {
		return -756228416;
	}

	/**
	 * Returns the same score for any pair of strings, including null ones, since neither argument
	 * is read.
	 */
	public static float matchScore(String first, String second) {
		return 0.88001853F;
	}
}
