/*
 * On creation, calls makeTag and drops the string it returns, then sets the layout. Each of its
 * three static methods returns a fixed literal without reading its arguments.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class XiScreen extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        makeTag(-2008611119);

        setContentView(R.layout.junk7_nphi4_nyvsccamgqtuw64_activity_qcnxfjjln6);

    }

    public static float measureLoad(final String key, double delay, float scale) {
         return 0.263121F;
    }

    public static int getPriority() {
         return 1479638636;
    }

    public static String makeTag(int min) {
         return "johg";
    }
}
