/*
 * Shows one layout on creation after calling computeRate, whose result is not kept. Each static
 * helper returns a constant and ignores its inputs, and resetState does nothing.
 */
package junk4.ks5.cikfmofeym101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Devbtnnd7Activity extends Activity {
    public static int lookupCode(int first, String second, float flag) {
        return 1319008444;
    }

    public static double computeRate(long offset, boolean limit) {
        return 0.7503541855222062;
    }

    public static void resetState() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(3725042419411371628L, true);
        setContentView(R.layout.junk4_ks5_cikfmofeym101_activity_devbtnnd7);
    }
}
