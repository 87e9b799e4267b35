/*
 * Sets its layout and then calls lookupIndex. That call returns the same int for any state, tag
 * and limit.
 */
package junk1.sfcs0.vgfwwpyrdyor4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifdoolg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_sfcs0_vgfwwpyrdyor4_activity_ifdoolg2);
		// The index is not kept, and the call reads no state, so the screen is unaffected.
		lookupIndex(true, "drmqg", 2472047665361807368L);
	}
	public static int lookupIndex (boolean state, String tag, long limit){
		return 1255754629 ;
	} 
}
