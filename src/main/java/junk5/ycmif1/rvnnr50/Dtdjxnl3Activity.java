/*
 * Screen that calls getSeed, which always yields the same negative long, before inflating its
 * layout.
 */
package junk5.ycmif1.rvnnr50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtdjxnl3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSeed();
		setContentView(R.layout.junk5_ycmif1_rvnnr50_activity_dtdjxnl3);
	}
	public static long getSeed(){
		return -5754883784329070029L;
	}
}
