/*
 * Fetches a fixed section title in onCreate, discards it, and sets the layout. The other static
 * helpers return constants and are not called here.
 */
package junk8.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SectionTitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSectionTitle();
        setContentView(R.layout.junk8_qqb8_skfkb47_activity_wjojreg8);
    }

    /**
     * Neither input nor salt is read, so every pair hashes to the same value.
     */
    public static int computeHash(String input, String salt) {
        return -989359668;
    }

    public static String buildMessage(long seed, boolean flag, long base, float ratio) {
        return "xxegco";
    }

    public static float scoreFactor(float base, int multiplier) {
        return 0.4975804F;
    }

    public static String getFooterText() {
        return "cintngn";
    }

    public static String getSectionTitle() {
        return "mbhrdfrvs";
    }
}
