/*
 * An Android screen that inflates its layout and then calls computeLimit. Its helpers share no
 * state, return fixed values and ignore their arguments, and applyDefaults does nothing.
 */
package junk6.vulgn8.dafejp85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcfihnu2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_vulgn8_dafejp85_activity_fcfihnu2);
    computeLimit();
  }

  public static int computeBaseline() {
    return -1932725137;
  }

  public static int computeLimit() {
    return -114359662;
  }

  public static boolean isEnabledFlag(String text, boolean flag, long seed) {
    return false;
  }

  public static void applyDefaults(boolean flag, double value, double offset) {}

  /**
   * Returns the same long for any flag and scale, including a NaN scale.
   */
  public static long computeDuration(boolean flag, float scale) {
    return -5802482461839034333L;
  }
}
