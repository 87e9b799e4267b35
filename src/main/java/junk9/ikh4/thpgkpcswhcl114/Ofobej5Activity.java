/*
 * Android activity that calls loadLabel, drops the returned string, and then sets its layout;
 * updateZoom has an empty body.
 */
package junk9.ikh4.thpgkpcswhcl114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofobej5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        loadLabel();
		setContentView(R.layout.junk9_ikh4_thpgkpcswhcl114_activity_ofobej5);
	}

	public static void updateZoom(double limit) {
    }

	public static String loadLabel() {
        return "xjkpd";
    }

}
