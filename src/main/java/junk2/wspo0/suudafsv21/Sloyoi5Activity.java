/*
 * Shows its layout after calling formatAmount; the three static helpers return constants and
 * ignore all parameters.
 */
package junk2.wspo0.suudafsv21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sloyoi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatAmount("layotue",0.8457179760166442D);
        setContentView(R.layout.junk2_wspo0_suudafsv21_activity_sloyoi5);
    }

    public static String formatAmount(String tag, double amount) {
        // The amount is not formatted into the result; any tag and amount give the same string.
        return "ggvqybwa";
    }

    public static long accumulateTotal(double offset, float multiplier, long total) {
        // The total passed in is not added to; the return is a fixed constant.
        return 3939316634740403745L;
    }
    public static boolean isAllowed(String path, long factor, long timestamp) {
        // Always true, whatever the path, factor or timestamp.
        return true;
    }
}
