/*
 * An Android screen that inflates its layout and then calls computeAngle. The three static helpers
 * read no arguments or fields, and each returns a constant.
 */
package junk6.rhhvde8.ojiyyve22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnqqav2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_rhhvde8_ojiyyve22_activity_tnqqav2);
    // This call runs after setContentView, but it touches no views, so swapping the order would
    // not change the screen.
    computeAngle();
  }

  public static int computeSpacing(int index, float scale, boolean flag, boolean other) {
    return 2093830504;
  }

  public static int computePadding() {
    return 1456816339;
  }

  public static double computeAngle() {
    return 0.13721801208057582d;
  }
}
