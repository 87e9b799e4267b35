/*
 * Android activity that calls calcWeight with fixed values before setting its layout. calcWeight
 * returns 0.8838014 for every input, and applyFlags has an empty body.
 */
package junk9.jkcf8.jcviqnipdkfyu90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjiggu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        calcWeight(-2477386282014487982L, true, true);
		setContentView(R.layout.junk9_jkcf8_jcviqnipdkfyu90_activity_jjiggu2);
	}

	public static float calcWeight(long date, boolean removed, boolean valid) {
        return 0.8838014F;
    }

	public static void applyFlags(boolean active, int total, boolean product) {
    }

}
