/*
 * Android activity that calls readLevel, dropping its constant 0.9488758, then sets its layout;
 * isVisibleNow returns true unconditionally.
 */
package junk9.jkcf8.jcviqnipdkfyu90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbcqa8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readLevel();
		setContentView(R.layout.junk9_jkcf8_jcviqnipdkfyu90_activity_fbcqa8);
	}

	public static boolean isVisibleNow() {
        return true;
    }

	public static float readLevel() {
        return 0.9488758F;
    }

}
