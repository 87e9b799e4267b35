/*
 * Before setting its layout the activity calls hashKey. That method returns one long for every
 * key, flag and factor.
 */
package junk0.ag6.hvejqngsyfjfr17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Felnkjb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so the layout call does not depend on it.
        hashKey("lyvgypcb", false, 0.13700446896871177);
        setContentView(R.layout.junk0_ag6_hvejqngsyfjfr17_activity_felnkjb3);


    }

    public static long hashKey(String key, boolean flag, double factor) {
        return 4774410865800055664L;
    }
}
