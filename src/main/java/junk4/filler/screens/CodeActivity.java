/*
 * Creates one screen by calling computeCode, which always returns the same fixed int, discarding
 * that value and then inflating its layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode();
		setContentView(R.layout.junk4_sjcc0_ltiwiceoeqrtdx33_activity_mcakhond0);
	}

	public static int computeCode() {
		return -1605604386;
	}

}
