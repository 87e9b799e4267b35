/*
 * Calls walletNote before inflating its layout and discards the string it returns. walletRatio
 * returns the same double for any ratio and value, null included.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WalletActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		walletNote();
		setContentView(R.layout.junk4_viw3_pwfkg59_activity_hgglqlvq4);
	}

	public static double walletRatio(double ratio, String value) {
		return 0.5398798775440024;
	}

	public static String walletNote() {
		return "iywd";
	}

}
