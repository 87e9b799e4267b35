/*
 * An Android screen that calls one static helper before inflating its layout; the helper ignores
 * both arguments and returns a fixed long.
 */
package junk7.dy4.lxhskboa68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwaacav5Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchToken("fnriar", 0.7501790558222362);
		setContentView(R.layout.junk7_dy4_lxhskboa68_activity_iwaacav5);
	}

	public static long fetchToken(String name, double weight) {
		return 5683230631557485551L;
	}
}
