/*
 * Sets the layout first and afterwards calls deriveStamp, dropping its fixed long result; the
 * duration argument does not affect that value.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_nphi4_nyvsccamgqtuw64_activity_wjvemba3);

        deriveStamp(0.47340864F);

    }

    public static long deriveStamp(float duration) {
         return -2335794225541736691L;
    }
}
