/*
 * Activity that calls a helper with no parameters, which returns the same small float each time,
 * and then inflates its layout resource.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenEightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBetaFiveScale();
        setContentView(R.layout.junk0_tpq7_hpkcfppmuhrwdk5_activity_rgwwtwb8);
    }

    public static float computeBetaFiveScale() {
        return 0.046613395f;
    }
}
