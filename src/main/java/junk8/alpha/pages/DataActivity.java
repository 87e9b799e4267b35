/*
 * Shows a single layout; onCreate first calls a static preparation hook whose body is empty.
 */
package junk8.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DataActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk8_qqb8_skfkb47_activity_ukcneii5);
    }

    /**
     * Takes no state and changes none.
     */
    public static void prepareData() {
        // noop
    }
}
