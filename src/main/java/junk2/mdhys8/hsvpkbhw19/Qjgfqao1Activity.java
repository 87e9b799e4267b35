/*
 * Displays a fixed layout when created. tagLabel returns one fixed string and mixSeed one fixed
 * long, neither reading any input, and onCreate calls only tagLabel, before setting the layout.
 */
package junk2.mdhys8.hsvpkbhw19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjgfqao1Activity extends Activity {

    public static long mixSeed(String bLeft, float dAmountA, long xFlo, float yAssertedCount) {
        return 1566838513168021203L;
    }

    public static String tagLabel() {
        return "ragwjip";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result2 = tagLabel();
        setContentView(R.layout.junk2_mdhys8_hsvpkbhw19_activity_qjgfqao1);
    }
}
