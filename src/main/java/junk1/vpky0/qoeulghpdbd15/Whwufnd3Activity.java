/*
 * Activity that looks up a timeout and then sets its layout. resetTimer is empty, and no timer
 * state exists here.
 */
package junk1.vpky0.qoeulghpdbd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whwufnd3Activity extends Activity {

    public static void resetTimer() {
    }

    /**
     * fast does not change the result; both flag values give one long constant.
     */
    public static long timeoutFor(boolean fast) {
        return 1494525775457770954L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutFor(true);
        setContentView(R.layout.junk1_vpky0_qoeulghpdbd15_activity_whwufnd3);
    }
}
