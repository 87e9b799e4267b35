/*
 * Shows one screen whose onCreate queries isEnabled, which returns true for any key, group and
 * flags, before inflating the layout.
 */
package junk3.yugxc7.kbjqi6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgdwxaqy5Activity extends Activity {

	public static boolean isEnabled(String key, String group, int flags) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean enabled = Jgdwxaqy5Activity.isEnabled("tuwvwqq", "qcafngmb", 593437433);
		setContentView(R.layout.junk3_yugxc7_kbjqi6_activity_jgdwxaqy5);
	}
}
