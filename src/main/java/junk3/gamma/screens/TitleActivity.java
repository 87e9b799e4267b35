/*
 * Activity that inflates its layout and then calls buildTitle, dropping the string.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_noga9_igoegovshf8_activity_kypdwup7);
        buildTitle(0.7711225f);
    }

    /**
     * Same string for every value.
     */
    public static String buildTitle(float value) {
        return "shqcjhwjqq";
    }

    /**
     * Returns one float whatever the three flags, so all eight flag combinations give equal
     * results.
     */
    public static float checkFlags(boolean invert, boolean zoom, boolean on) {
        return 0.06333512f;
    }
}
