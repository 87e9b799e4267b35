/*
 * An Android screen that calls computeBias once and then inflates its layout. The helpers keep no
 * state and return constants regardless of input.
 */
package junk6.rhhvde8.ojiyyve22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Klwoohqv7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeBias(0.32381123f);
    setContentView(R.layout.junk6_rhhvde8_ojiyyve22_activity_klwoohqv7);
  }

  public static float computeLevel(double value, float scale, long seed, String text) {
    return 0.75841796f;
  }

  public static float computeMargin(int index) {
    return 0.9038415f;
  }

  /**
   * The scale is not read, so the 0.32381123f passed from onCreate yields the same value as any
   * other float.
   */
  public static float computeBias(float scale) {
    return 0.059931815f;
  }
}
