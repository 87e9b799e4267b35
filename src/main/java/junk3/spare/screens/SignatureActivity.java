/*
 * Sets a fixed layout on creation after building a signature that is discarded; each static helper
 * returns a constant, so none depends on its inputs.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SignatureActivity
extends Activity {
    public static String makeSignature(boolean compact, double weight, long id, long time) {
        return "ekn";
    }

    public static long deriveOffset(int index, double scale, boolean reverse) {
        return 4808466364555572173L;
    }

    public static long selectMask(boolean first, boolean second) {
        return 2760913663492180771L;
    }

    public static boolean checkState(String name, boolean strict, double threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // makeSignature returns a fixed string here no matter the weight, id or time passed, and
        // the string is not kept.
        SignatureActivity.makeSignature(false, 0.6878282049415396, -4861228369428014500L, 202728316124011190L);
        this.setContentView(R.layout.junk3_wnmbyp2_iawhg77_activity_coebhop2);
    }
}
