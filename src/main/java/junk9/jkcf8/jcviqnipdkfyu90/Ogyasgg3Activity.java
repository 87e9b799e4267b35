/*
 * Android activity that passes fixed strings and a number to notifyUser, whose body is empty, and
 * then sets its layout.
 */
package junk9.jkcf8.jcviqnipdkfyu90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogyasgg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        notifyUser("fkpuqvtdpt", -1561025508, "atlbpjuwd");
		setContentView(R.layout.junk9_jkcf8_jcviqnipdkfyu90_activity_ogyasgg3);
	}

	public static void notifyUser(String message, int date, String user) {
    }

}
