/*
 * Shows one layout screen after calling describeValue. That call returns a fixed string for any
 * marker.
 */
package junk1.sfcs0.vgfwwpyrdyor4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxwaxh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not kept, so the layout set next is unaffected.
		describeValue(0.33151716F);
		setContentView(R.layout.junk1_sfcs0_vgfwwpyrdyor4_activity_jxwaxh3);
	}
	public static String describeValue (float marker){
		return "xric" ;
	} 
}
