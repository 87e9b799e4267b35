/*
 * Sets a fixed layout on creation after calling formatTitle, which returns a fixed string whatever
 * size, title or uppercase flag it receives; the result is discarded.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity
extends Activity {
    public static String formatTitle(float size, String title, boolean uppercase) {
        return "nuxuiyyy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleActivity.formatTitle(0.35932046f, "rherlmhcqk", true);
        this.setContentView(R.layout.junk3_svit4_ciuqrja7_activity_xsoddfbr5);
    }
}
