/*
 * Inflates a fixed layout after calling deriveOffset and discarding its value; both helpers return
 * a literal number and never read their arguments, so no input can change what they give back.
 */
package junk8.iwi3.mwvomnsien75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyxgroq4Activity extends Activity {



	public static long deriveOffset(int count, long rate, boolean delta) {
		return 8716591028875794930L;
	}

	public static int spanLength(int limit, long flag) {
		return 1182130734;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveOffset(-509319403, 8631907427542648756L, true);
		setContentView(R.layout.junk8_iwi3_mwvomnsien75_activity_oyxgroq4);
	}
}
