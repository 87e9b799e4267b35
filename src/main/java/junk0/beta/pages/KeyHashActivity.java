/*
 * Calls hashKey and discards the result, then sets a fixed layout. Both static helpers return
 * fixed longs without reading key, prefix, number or ratio.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyHashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyHashActivity.hashKey(6787840271070006401L);
        setContentView(R.layout.junk0_pegkle4_bwsxnckyisage31_activity_udojghdd7);
    }

    public static long hashKey(long key) {
        return (-6859724261121403730L);
    }

    public static long makeId(String prefix, long number, float ratio) {
        return (7437267173555696236L);
    }
}
