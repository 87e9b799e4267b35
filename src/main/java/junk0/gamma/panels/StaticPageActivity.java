/*
 * Only inflates a fixed layout when created and calls none of its static helpers. makeTag,
 * computeSeedValue and pickScale each return one constant, whatever the ids, coordinates, names or
 * flags, null strings included.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StaticPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pj4_kitae79_activity_ocheiql1);
    }

    public static String makeTag(long id, float x, float y) {
        return (java.lang.String.valueOf("mojiiq"));
    }

    public static long computeSeedValue(int first, String name, int second, double value) {
        return (7788261836861685418L);
    }

    public static float pickScale(boolean flag, String first, String second) {
        return (0.8029931F);
    }
}
