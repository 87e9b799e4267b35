/*
 * Sets up one screen by calling recordEvent, whose body is empty, before inflating its layout. The
 * other static helpers each return a fixed literal and read none of their parameters, so their
 * results never depend on the arguments.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent("linrq", -9162958473995981123L);
		setContentView(R.layout.junk4_sjcc0_ltiwiceoeqrtdx33_activity_rfevth3);
	}

	public static boolean validateToken(int total, String available) {
		return false;
	}

	public static void recordEvent(String key, long rate) {
	}

	public static int pickIndex(int size) {
		return 20873681;
	}

	public static String labelFor(int score) {
		return "uvc";
	}

	public static String sampleTag(String source, double mix, float ratio, double previous) {
		return "yrrlj";
	}

}
