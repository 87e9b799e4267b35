/*
 * Sets a fixed layout on creation, then calls hashName. hashName never reads its parameter, so it
 * returns the same int for any name, null included.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NameHashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lruss9_asggpkxmcvc76_activity_vpgbfdqh2);
        NameHashActivity.hashName("nbckqqxxq");
    }

    public static float measureSpacing(int start, int end, long size) {
        return (0.11134452F);
    }

    public static int hashName(String name) {
        return (-1052346611);
    }
}
