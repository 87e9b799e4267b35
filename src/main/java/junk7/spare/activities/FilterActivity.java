/*
 * Sets the content view and then calls applyFilter, an empty method. buildStamp returns a fixed
 * long whatever token, key or delay it is given.
 */
package junk7.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FilterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_oile3_gidybgvfjnhx74_activity_abinc4);

        applyFilter(false, 0.8633894F, "nxjx");

    }

    public static void applyFilter(boolean active, float limit, final String code) {
    }

    public static long buildStamp(long token, final String key, float delay) {
         return -4592102868461962745L;
    }
}
