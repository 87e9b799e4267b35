/*
 * An Android screen that only inflates its layout. Its static helpers share no state, ignore every
 * argument and return fixed literals.
 */
package junk6.rhhvde8.ojiyyve22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcrfrvt4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_rhhvde8_ojiyyve22_activity_jcrfrvt4);
  }

  public static float computeRatio(float scale, double value, long seed, String text) {
    return 0.9854597f;
  }

  public static String describeCaption(int index) {
    return "uapkotwmv";
  }

  /**
   * Neither text nor label is read before the constant is returned, so null for either one is
   * accepted.
   */
  public static double computeAmount(long seed, String text, String label, double value) {
    return 0.34702545817597663d;
  }

  public static float computeFactor(double value) {
    return 0.315405f;
  }
}
