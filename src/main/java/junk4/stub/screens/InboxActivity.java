/*
 * Calls inboxLabel before inflating its layout and discards the result. inboxLabel returns one
 * fixed string, so neither double it receives affects the screen.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class InboxActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inboxLabel(0.6094701301297791, 0.4820943895047842);
		setContentView(R.layout.junk4_viw3_pwfkg59_activity_eplfpo3);
	}

	public static String inboxLabel(double rate, double size) {
		return "pxhdtkfif";
	}

}
