/*
 * Screen that inflates its layout and then calls getHint, which returns the same string for any
 * code.
 */
package junk6.ah4.jidlganrrdhx27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cusriwe3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ah4_jidlganrrdhx27_activity_cusriwe3);
		getHint(-597789621);
	}
	public static String getHint(int code){
		return "ftfm";
	}
}
