/*
 * Screen that calls toTimestamp, which returns one fixed long for any float, before inflating its
 * own layout.
 */
package junk5.vb3.kxkvut108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owoxtfcsu1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toTimestamp(0.82746446f);
		setContentView(R.layout.junk5_vb3_kxkvut108_activity_owoxtfcsu1);
	}
	public static long toTimestamp(float value){
		return 5600332188061730244L;
	}
}
