/*
 * Calls isNoteLocked before inflating its layout and drops the result, which is true for any score
 * and points. noteColor returns one fixed int for every interval.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoteActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isNoteLocked(8866865151148143122L, "icxvcvlidc");
		setContentView(R.layout.junk4_viw3_pwfkg59_activity_oeeou0);
	}

	public static boolean isNoteLocked(long score, String points) {
		return true;
	}

	public static int noteColor(long interval) {
		return -407368826;
	}

}
