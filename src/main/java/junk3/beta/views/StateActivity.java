/*
 * Activity that calls describeState in onCreate before inflating its layout.
 */
package junk3.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(-1610637945, 0.91623044f, 0.7748396501579877d);
        setContentView(R.layout.junk3_kaaj8_eihyukn97_activity_mhyknlmef1);
    }

    /**
     * Returns a fixed three-letter string for any pivot, delta or phi.
     */
    public static String describeState(int pivot, float delta, double phi) {
        return "ddd";
    }
}
