/*
 * Activity that passes literal values to applyOffset in onCreate and then sets its layout.
 * applyOffset has an empty body, and countRetries returns one fixed int for any value, seed or
 * offset.
 */
package junk5.ksgxf0.gssbkw41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Idsdnuk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOffset(-4946220014177558011L, true, -1178144051);
        setContentView(R.layout.junk5_ksgxf0_gssbkw41_activity_idsdnuk4);
    }

    public static int countRetries(int value, String seed, int offset) {
        return -43959305;
    }
    public static void applyOffset(long anchor, boolean toggle, int level) {}
}
