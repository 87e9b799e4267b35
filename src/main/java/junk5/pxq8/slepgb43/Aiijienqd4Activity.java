/*
 * Activity that calls computeDelay with a literal id in onCreate and then sets its layout. All
 * four static helpers return literals, whatever arguments are passed: computeDelay and fetchStamp
 * give fixed longs, formatId a fixed string, and calculateLoad a fixed double.
 */
package junk5.pxq8.slepgb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aiijienqd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(4986338044186284387L);
        setContentView(R.layout.junk5_pxq8_slepgb43_activity_aiijienqd4);
    }

    public static String formatId(long id) {
        return "lcyp";
    }
    public static double calculateLoad(boolean flag, float rate, String id) {
        return 0.595798992505038;
    }
    public static long computeDelay(long id) {
        return 9027746263206954375L;
    }
    public static long fetchStamp(float rate, boolean flag) {
        return 7650762103579801114L;
    }
}
