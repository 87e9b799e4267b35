/*
 * Sets a fixed layout on creation, then calls countItems, which returns the same negative int on
 * every call and counts nothing.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ItemCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pegkle4_bwsxnckyisage31_activity_sdriwedg4);
        ItemCountActivity.countItems();
    }

    public static int countItems() {
        return (-265581985);
    }
}
