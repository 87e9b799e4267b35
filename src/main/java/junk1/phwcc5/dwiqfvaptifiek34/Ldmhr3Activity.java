/*
 * Shows one layout screen. onCreate first calls resolveCount, which returns a fixed int whatever
 * input it gets.
 */
package junk1.phwcc5.dwiqfvaptifiek34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldmhr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not kept, so moving or removing this call would not change the screen.
		resolveCount(944910796);
		setContentView(R.layout.junk1_phwcc5_dwiqfvaptifiek34_activity_ldmhr3);
	}
	public static int resolveCount (int input){
		return -755701013 ;
	} 
}
