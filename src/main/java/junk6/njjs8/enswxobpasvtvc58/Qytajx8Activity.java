/*
 * Calls tokenFor with a tag and strict flag, drops the returned long, then inflates its layout;
 * tokenFor returns 6846434667754600677 for every tag, null included.
 */
package junk6.njjs8.enswxobpasvtvc58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qytajx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenFor("fcgovhkhob",true);
        setContentView(R.layout.junk6_njjs8_enswxobpasvtvc58_activity_qytajx8);
    }

    public static long tokenFor(String tag, boolean strict){
        return 6846434667754600677l;
    }
}
