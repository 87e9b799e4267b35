/*
 * Activity that calls scaleValue with a literal flag and label in onCreate before inflating its
 * layout. scaleValue and readTitle each return a constant regardless of input.
 */
package junk5.ksgxf0.gssbkw41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkgweyao3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue(false, "ruxprqpfkt");
        setContentView(R.layout.junk5_ksgxf0_gssbkw41_activity_jkgweyao3);
    }

    public static String readTitle() {
        return "rfoesjqyrr";
    }
    public static double scaleValue(boolean toggle, String label) {
        return 0.5753778943957915;
    }
}
