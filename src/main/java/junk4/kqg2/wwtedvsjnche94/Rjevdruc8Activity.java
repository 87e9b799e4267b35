/*
 * Inflates one fixed layout in onCreate after calling mergeText. That helper does not combine its
 * inputs and returns a fixed literal.
 */
package junk4.kqg2.wwtedvsjnche94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjevdruc8Activity extends Activity {

    public static String mergeText(String first, int level, String second) {
        return "inqxfkb";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    mergeText("ibqdqrek", 2013384325, "kwqhes");
        setContentView(R.layout.junk4_kqg2_wwtedvsjnche94_activity_rjevdruc8);
    }
}
