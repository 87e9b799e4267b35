/*
 * Shows one fixed layout on creation and then calls sampleRate, which returns the same float
 * regardless of its int and float arguments.
 */
package junk2.ncabny2.klmrlfm49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fsyxkpf6Activity extends Activity {

    public static float sampleRate(int maxValueSum, float cFloat) {
        return 0.09809744F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ncabny2_klmrlfm49_activity_fsyxkpf6);
        float result = sampleRate(1002273559, 0.27415305F);
    }
}
