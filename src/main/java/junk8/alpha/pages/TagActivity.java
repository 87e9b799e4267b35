/*
 * Fetches a constant tag in onCreate, ignores it, then sets the layout.
 */
package junk8.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk8_qqb8_skfkb47_activity_rvdkhcgxq2);
    }

    public static String getTag() {
        return "rteqrvmqvc";
    }

    /**
     * Returns the same index for any value, including NaN or infinity.
     */
    public static int computeIndex(double value) {
        return 977738638;
    }
}
