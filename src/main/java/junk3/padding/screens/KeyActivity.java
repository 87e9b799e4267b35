/*
 * Sets a fixed layout on creation after building a key that is discarded; buildKey returns a fixed
 * string and checkFlag returns false, both ignoring their arguments.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity
extends Activity {
    public static String buildKey(boolean secure, float version, long id, boolean compact) {
        return "yaransdu";
    }

    public static boolean checkFlag(String name, int mask, double weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyActivity.buildKey(false, 0.85068125f, 7002467242008848310L, false);
        this.setContentView(R.layout.junk3_sviyuh2_jyhdqgb87_activity_abhqp3);
    }
}
