/*
 * Shows one screen: onCreate runs the base setup and inflates its layout before calling
 * computeSpan. Both helpers return fixed values and read none of their parameters.
 */
package junk8.olvcf8.iihitsetm46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncwtxbfgj3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_olvcf8_iihitsetm46_activity_ncwtxbfgj3);
		computeSpan(0.38067853f);
	}
	public static int computeIndex(float scale){
		return -1623591970;
	}public static long computeSpan(float scale){
		return 2160361358548455371l;
	}
}
