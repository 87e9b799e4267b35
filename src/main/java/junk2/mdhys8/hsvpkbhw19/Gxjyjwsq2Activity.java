/*
 * Shows one fixed layout on creation after calling scaleFactor. scaleFactor returns a constant
 * float and never reads its double argument.
 */
package junk2.mdhys8.hsvpkbhw19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxjyjwsq2Activity extends Activity {

    public static float scaleFactor(double isOk) {
        return 0.3887856F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float result = scaleFactor(0.6470765600420989);
        setContentView(R.layout.junk2_mdhys8_hsvpkbhw19_activity_gxjyjwsq2);
    }
}
