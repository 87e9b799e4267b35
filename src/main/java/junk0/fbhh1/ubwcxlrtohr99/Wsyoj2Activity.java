/*
 * Calls countUnits with a negative total before setting the layout. Both helpers return a fixed
 * int.
 */
package junk0.fbhh1.ubwcxlrtohr99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsyoj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative total still yields the same positive count, and that count is discarded.
        countUnits(-5459627956980851283L);
        setContentView(R.layout.junk0_fbhh1_ubwcxlrtohr99_activity_wsyoj2);


    }

    /**
     * Ignores count, flag and delta, so no overflow can arise from them.
     */
    public static int adjustCount(int count, boolean flag, long delta) {
        return -758639527;
    }

    public static int countUnits(long total) {
        return 914866301;
    }
}
