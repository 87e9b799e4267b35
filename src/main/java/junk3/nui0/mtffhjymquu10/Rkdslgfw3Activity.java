/*
 * Sets this activity's layout in onCreate after calling chooseTag, which returns one fixed string
 * for either boolean, and whose result is not kept.
 */
package junk3.nui0.mtffhjymquu10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rkdslgfw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chooseTag(false);
		setContentView(R.layout.junk3_nui0_mtffhjymquu10_activity_rkdslgfw3);
	}
	public static String chooseTag(boolean angle){
		return "hqylmmyure";
	}
}
