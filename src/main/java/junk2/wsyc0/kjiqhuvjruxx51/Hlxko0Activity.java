/*
 * Only sets its layout on creation; its three static helpers are not called from onCreate and
 * either return constants or do nothing.
 */
package junk2.wsyc0.kjiqhuvjruxx51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlxko0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk2_wsyc0_kjiqhuvjruxx51_activity_hlxko0);
    }

    public static int countBadges() {
        return 162597707;
    }

    public static boolean hasCache(String serviceName) {
        // Reports no cache for every service name, null included.
        return false;
    }

    /**
     * Empty body; size is discarded.
     */
    public static void recordHit(long size) {
    }
}
