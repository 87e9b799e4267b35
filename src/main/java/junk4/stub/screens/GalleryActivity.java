/*
 * Calls galleryCaption before inflating its layout and discards the caption. All three helpers
 * return literals, so thumbScale yields the same double for any priority, count or progress,
 * including null or negative values.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GalleryActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		galleryCaption(0.73190075F);
		setContentView(R.layout.junk4_viw3_pwfkg59_activity_sxkvtofdt2);
	}

	public static String galleryCaption(float total) {
		return "leowkwijn";
	}

	public static double thumbScale(String priority, int count, long progress) {
		return 0.5152736083157771;
	}

	public static String captionHint() {
		return "cgocusr";
	}

}
