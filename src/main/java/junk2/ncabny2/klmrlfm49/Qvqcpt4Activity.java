/*
 * Only sets a fixed layout when created. isReady always returns true, measureLevel returns a
 * constant float, and localize returns a fixed string whatever text it gets; onCreate calls none
 * of them.
 */
package junk2.ncabny2.klmrlfm49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvqcpt4Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    public static float measureLevel(boolean assertedName, int lVar, boolean minValueInput) {
        return 0.34882122F;
    }

    public static String localize(String minValueLevel) {
        return "txabipiefw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ncabny2_klmrlfm49_activity_qvqcpt4);
    }
}
