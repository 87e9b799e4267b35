/*
 * Shows one layout screen after calling checkRange. That call returns true for any base, offset
 * and marker.
 */
package junk1.sairc1.mrhvjuamor95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srijpcfie0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean is not kept, so the layout set next does not depend on it.
		checkRange(0.8389147408652171, 0.1746820682644441, 8409233220474476018L);
		setContentView(R.layout.junk1_sairc1_mrhvjuamor95_activity_srijpcfie0);
	}
	public static boolean checkRange (double base, double offset, long marker){
		return true ;
	} 
}
