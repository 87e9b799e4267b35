/*
 * Sets one layout in onCreate after calling isAllowed, which is always false whatever offset,
 * index or limit it gets. deriveCode returns a fixed int, and resetCounters returns at once
 * without touching anything.
 */
package junk4.odkplk8.gaoyaeotquuv72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Utmqf5Activity extends Activity {
    public static int deriveCode(long limit, float offset, long stamp, String limit2) {
        return -1242959990;
    }

    public static boolean isAllowed(float offset, String index, double limit) {
        return false;
    }

    public static void resetCounters(boolean count, long token, boolean name) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.63966084F, "tfimdp", 0.6768438512128484);
        setContentView(R.layout.junk4_odkplk8_gaoyaeotquuv72_activity_utmqf5);
    }
}
