/*
 * Sets a fixed layout on creation, then calls notifyUpdate, whose body is empty, so the id,
 * version, time and progress values passed in are never used.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class UpdateActivity
extends Activity {
    public static void notifyUpdate(long id, int version, long time, float progress) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_sviyuh2_jyhdqgb87_activity_lywyvi4);
        UpdateActivity.notifyUpdate(1307064930886947883L, 1662300734, 2880980035756574796L, 0.86583525f);
    }
}
