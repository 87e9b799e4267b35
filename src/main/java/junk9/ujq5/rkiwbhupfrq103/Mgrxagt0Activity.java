/*
 * onCreate invokes computeRate, discards its value, then sets the layout. Both static helpers
 * return fixed doubles whatever their arguments, so computeScale gives the same result even for a
 * null label.
 */
package junk9.ujq5.rkiwbhupfrq103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgrxagt0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRate(true, 0.8141155388959223);
    setContentView(R.layout.junk9_ujq5_rkiwbhupfrq103_activity_mgrxagt0);
  }

  public static double computeRate(boolean flag, double value) {
    return 0.5466876622306246;
  }

  public static double computeScale(String label, boolean flag) {
    return 0.06865207873568313;
  }
}
