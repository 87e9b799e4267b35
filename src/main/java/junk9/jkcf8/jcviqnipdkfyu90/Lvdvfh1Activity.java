/*
 * Android activity that calls isAllowed with fixed values before setting its layout. isAllowed
 * returns false for any arguments, and the result is not used.
 */
package junk9.jkcf8.jcviqnipdkfyu90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvdvfh1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isAllowed(0.3725433163814238D, -5760229856639459888L, -445506851);
		setContentView(R.layout.junk9_jkcf8_jcviqnipdkfyu90_activity_lvdvfh1);
	}

	public static boolean isAllowed(double tt1, long max, int start) {
        return false;
    }

}
