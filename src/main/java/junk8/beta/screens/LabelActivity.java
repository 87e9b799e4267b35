/*
 * Builds a label from two literal parts in onCreate, discards it, and sets the layout.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("yqkcmcuoh", "yqe");
        setContentView(R.layout.junk8_tci0_fctyw84_activity_vvmniktuc2);
    }

    /**
     * Ignores both parts, so nulls are accepted.
     */
    public static String buildLabel(String prefix, String suffix) {
        return "bjugekbbd";
    }
}
