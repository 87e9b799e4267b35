/*
 * Activity that inflates one fixed layout in onCreate after calling computeCode, whose result is
 * dropped.
 */
package junk3.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode("xjnielisry", 422554917);
        setContentView(R.layout.junk3_itbmj1_uexmttydo55_activity_oewpnivjh4);
    }

    /**
     * Returns one constant for any label and value, so the call in onCreate has no observable
     * effect.
     */
    public static int computeCode(String deltaLabel, int deltaValue) {
        return 1810156846;
    }
}
