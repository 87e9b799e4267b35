/*
 * Activity that sets its layout first and then calls buildCaption with literal ints and a double.
 * buildCaption returns one fixed string, and readIndex returns one fixed negative int.
 */
package junk5.pxq8.slepgb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjvswx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pxq8_slepgb43_activity_cjvswx5);

        buildCaption(824219077, 845591311, 0.5200454202186185, -1106810441);
    }

    public static String buildCaption(int seed, int shift, double rate, int offset) {
        return "wjpxfj";
    }
    public static int readIndex() {
        return -1004255456;
    }
}
