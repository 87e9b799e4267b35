/*
 * Inflates its layout, then calls emojiRate and drops the double it returns. None of the four
 * helpers reads its parameters, and each returns one literal, so chatLatency gives the same value
 * even for a null string.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ChatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_viw3_pwfkg59_activity_qmmwikj6);
		emojiRate(true, "hjjmbwaes");
	}

	public static double chatLatency(String value) {
		return 0.8799946264314854;
	}

	public static double typingSpeed(long total, String rate) {
		return 0.8655429099157428;
	}

	public static double emojiRate(boolean rate, String value) {
		return 0.0001025952415413256;
	}

	public static int draftCount() {
		return -1390078829;
	}

}
