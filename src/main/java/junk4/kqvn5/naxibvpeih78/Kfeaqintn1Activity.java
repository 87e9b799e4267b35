/*
 * Inflates one fixed layout in onCreate, then calls mixValues afterwards. mixValues returns one
 * constant long and does no arithmetic on its two inputs, so no overflow can occur.
 */
package junk4.kqvn5.naxibvpeih78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfeaqintn1Activity extends Activity {

    public static long mixValues(long value, long value2) {
        return 8447558979114314036L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kqvn5_naxibvpeih78_activity_kfeaqintn1);
    mixValues(-1139051697285696491L, -8649935532199862484L);
    }
}
