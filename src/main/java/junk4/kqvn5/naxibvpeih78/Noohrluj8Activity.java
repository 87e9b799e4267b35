/*
 * Inflates one fixed layout in onCreate after calling isReady, whose result is not checked, so the
 * layout is set whether it reports ready or not.
 */
package junk4.kqvn5.naxibvpeih78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Noohrluj8Activity extends Activity {

    public static float measureRatio(float ratio, boolean flag, String second) {
        return 0.37200475F;
    }
    public static boolean isReady() {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    isReady();
        setContentView(R.layout.junk4_kqvn5_naxibvpeih78_activity_noohrluj8);
    }
}
