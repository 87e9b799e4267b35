/*
 * Only sets its layout on creation; its three static helpers are not called from onCreate, and
 * each returns a fixed value regardless of arguments.
 */
package junk6.bh4.synlrlirb23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xuowulfva5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bh4_synlrlirb23_activity_xuowulfva5);
    }

    public static String joinLabels(String first, String second, String third){
        return "wrluatdsv";
    }

    public static double defaultRate(){
        return 0.7525256246226297d;
    }

    /**
     * slot and total are never divided, so a total of zero cannot raise an error; the result is
     * always 0.9347052096260919.
     */
    public static double ratioFor(String tag, int slot, int total, long seed){
        return 0.9347052096260919d;
    }
}
