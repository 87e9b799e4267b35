/*
 * Inflates one fixed layout in onCreate after calling compareStrings. That helper returns one
 * constant whether or not its two strings are equal.
 */
package junk4.kqvn5.naxibvpeih78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drryo4Activity extends Activity {

    public static float compareStrings(String first, String second) {
        return 0.9663886F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    compareStrings("bdbf", "xkncretgm");
        setContentView(R.layout.junk4_kqvn5_naxibvpeih78_activity_drryo4);
    }
}
