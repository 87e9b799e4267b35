/*
 * Activity that calls applyOffset in onCreate and then inflates its layout.
 */
package junk3.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.12126368f);
        setContentView(R.layout.junk3_kaaj8_eihyukn97_activity_omyjn3);
    }

    /**
     * Empty body, so the offset is never applied or stored.
     */
    public static void applyOffset(float offset) {
    }
}
