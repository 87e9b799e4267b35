/*
 * Calls isPasswordStrong before inflating its layout and drops the result, which is true for any
 * size and label. flushDraft has an empty body, and defaultWeight returns a fixed float.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PasswordActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPasswordStrong(0.007559359F, -1997427310);
		setContentView(R.layout.junk4_vhmx2_argphpxlqah62_activity_lpfwrdc4);
	}

	public static void flushDraft(boolean previous, boolean avg, long index, boolean offset) {
	}

	public static boolean isPasswordStrong(float size, int label) {
		return true;
	}

	public static float defaultWeight() {
		return 0.43452978F;
	}

}
