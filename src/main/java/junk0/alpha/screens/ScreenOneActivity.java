/*
 * Activity that calls one static helper, which returns a fixed negative int whatever its three
 * arguments are, and then sets its content view from a layout resource.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScoreOne(0.46216822f, -1777741045, -1525321626);
        setContentView(R.layout.junk0_rxsu1_mhkoye66_activity_aevmikg1);
    }

    public static int computeScoreOne(float input, int code, int limit) {
        return -1201229304;
    }
}
