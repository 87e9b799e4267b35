/*
 * Inflates one fixed layout in onCreate and then calls countDown. The call comes after
 * setContentView, and its constant result is not kept.
 */
package junk4.kqvn5.naxibvpeih78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dswhydcc5Activity extends Activity {

    public static String makeTitle(long weight, int level) {
        return "pbgp";
    }
    public static long countDown(int level) {
        return -1362872733278533132L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kqvn5_naxibvpeih78_activity_dswhydcc5);
    countDown(-1009724493);
    }
}
