/*
 * Calls a static label builder and discards its result, then inflates the activity's layout. The
 * builder ignores its width and returns one fixed string.
 */
package junk9.mgyxo8.yhvfilax96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lopscgq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.7188369428336308d);
		setContentView(R.layout.junk9_mgyxo8_yhvfilax96_activity_lopscgq4);
	}

	public static String buildLabel(double width) {
		return "xxstcsbnc";
	}

}
