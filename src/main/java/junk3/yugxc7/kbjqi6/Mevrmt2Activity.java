/*
 * Shows one screen: onCreate inflates the layout first and only then calls renderPanel, whose body
 * is empty, so nothing is drawn beyond the layout.
 */
package junk3.yugxc7.kbjqi6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mevrmt2Activity extends Activity {

	public static void renderPanel(boolean visible, float width, float height, String title) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_yugxc7_kbjqi6_activity_mevrmt2);
		Mevrmt2Activity.renderPanel(false, 0.07220316F, 0.06363422F, "lcjlfwqil");
	}
}
