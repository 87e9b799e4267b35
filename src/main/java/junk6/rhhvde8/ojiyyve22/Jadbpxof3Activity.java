/*
 * An Android screen that calls one static helper and then inflates its layout. Every helper
 * returns a fixed literal without reading its arguments or any field.
 */
package junk6.rhhvde8.ojiyyve22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jadbpxof3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // computeDelay reads no state and touches no view, so running it before setContentView does
    // not change what the screen shows.
    computeDelay();
    setContentView(R.layout.junk6_rhhvde8_ojiyyve22_activity_jadbpxof3);
  }

  public static boolean isEnabled(int index) {
    return true;
  }

  public static long computeDelay() {
    return 4423257482834519917L;
  }

  public static String describeTitle(double value, long seed, float scale, float offset) {
    return "apgcxkoxd";
  }

  public static float computeWeight(double value, String text, boolean flag) {
    return 0.85894185f;
  }

  public static int computeCount(long seed, float scale, boolean flag) {
    return -2070473998;
  }
}
