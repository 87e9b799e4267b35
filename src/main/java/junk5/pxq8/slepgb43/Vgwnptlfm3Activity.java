/*
 * Activity that inflates its layout and then calls adjustOffsets with three literal ints.
 * adjustOffsets does nothing with them, and readStamp returns a fixed long.
 */
package junk5.pxq8.slepgb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgwnptlfm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pxq8_slepgb43_activity_vgwnptlfm3);

        adjustOffsets(1813648388, 2110673251, -535802709);
    }

    public static void adjustOffsets(int factor, int weight, int size) {}
    public static long readStamp() {
        return 6957432519033331630L;
    }
}
