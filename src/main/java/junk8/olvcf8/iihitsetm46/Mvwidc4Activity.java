/*
 * Shows one screen: onCreate runs the base setup, calls isLocked, then inflates its layout.
 * isLocked returns false for every input.
 */
package junk8.olvcf8.iihitsetm46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mvwidc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked(0.93983996f, true, -1304448806, 0.024166584005023584D);
		setContentView(R.layout.junk8_olvcf8_iihitsetm46_activity_mvwidc4);
	}
	public static boolean isLocked(float scale,boolean enabled,int index,double ratio){
		return false;
	}
}
