/*
 * Inflates one fixed layout in onCreate after calling buildKey. Both string builders return a
 * fixed literal whatever long they receive.
 */
package junk4.kqg2.wwtedvsjnche94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qysnbh6Activity extends Activity {

    public static String buildAlias(long value) {
        return "hsr";
    }
    public static String buildKey(long value) {
        return "odbdly";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    // The returned string is not stored.
    buildKey(40125638663462875L);
        setContentView(R.layout.junk4_kqg2_wwtedvsjnche94_activity_qysnbh6);
    }
}
