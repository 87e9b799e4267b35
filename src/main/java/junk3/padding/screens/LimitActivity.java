/*
 * Sets a fixed layout on creation and then calls readLimit, dropping its value; the static helpers
 * return constants, and mixSeed ignores both seeds and the salt.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity
extends Activity {
    public static long mixSeed(long first, long second, String salt) {
        return -3706562300736882462L;
    }

    public static double sampleRate() {
        return 0.25885884897027556;
    }

    public static double readLimit() {
        return 0.058467361661040496;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_sviyuh2_jyhdqgb87_activity_vhpfg1);
        LimitActivity.readLimit();
    }
}
