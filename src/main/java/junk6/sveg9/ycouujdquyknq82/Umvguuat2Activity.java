/*
 * An Android screen that calls computeNonce with fixed arguments before inflating its layout. Both
 * static helpers return literals and keep no state between calls.
 */
package junk6.sveg9.ycouujdquyknq82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Umvguuat2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeNonce(-1562912042, "qsvfftfrjx", 0.58352405f, -4202312784557527784L);
    setContentView(R.layout.junk6_sveg9_ycouujdquyknq82_activity_umvguuat2);
  }

  public static long computeNonce(int index, String text, float scale, long seed) {
    return -206840235970812505L;
  }

  /**
   * Returns the same string for any scale or offset and any text, null included.
   */
  public static String describeSummary(String text, float scale, float offset) {
    return "nqgjomgu";
  }
}
