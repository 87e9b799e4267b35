/*
 * Sets one layout in onCreate and then calls fetchTotal. All four helpers return constants without
 * reading their arguments or any state, so fetchTotal yields the same int for any marker, region,
 * minimum or row.
 */
package junk4.nr3.nqiwqc1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Soasr4Activity extends Activity {
    public static int countSlots() {
        return -815149978;
    }

    public static int hashPosition(String category, long median, double value) {
        return 820002055;
    }

    public static double deriveWeight(float rank, double weight, float margin) {
        return 0.22611749132065806;
    }

    public static int fetchTotal(long marker, String region, double minimum, String row) {
        return 1733001562;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nr3_nqiwqc1_activity_soasr4);
        // This runs after setContentView, but nothing it does depends on the layout, so it could
        // run before it with the same result.
        fetchTotal(6798774129147320725L, "icqllukirg", 0.5242969561289007, "erur");
    }
}
