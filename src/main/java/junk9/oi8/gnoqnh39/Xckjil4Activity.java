/*
 * Inflates the layout and then calls a visibility setter whose body is empty, so no view changes
 * after inflation.
 */
package junk9.oi8.gnoqnh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xckjil4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_oi8_gnoqnh39_activity_xckjil4);
		setChannelVisible(true);
	}

	public static void setChannelVisible(boolean muted) {
		// stub
	}

}
