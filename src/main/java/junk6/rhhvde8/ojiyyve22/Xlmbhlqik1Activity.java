/*
 * An Android screen that calls computeHeight with fixed arguments and then inflates its layout.
 * Its helpers hold no state, and resetState has an empty body.
 */
package junk6.rhhvde8.ojiyyve22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlmbhlqik1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeHeight(-1042534529, 0.11936023944773932d, "wiifb", "utpl");
    setContentView(R.layout.junk6_rhhvde8_ojiyyve22_activity_xlmbhlqik1);
  }

  public static float computeHeight(int index, double value, String text, String label) {
    return 0.28806424f;
  }

  /**
   * Returns at once for any input, so calling it changes no state.
   */
  public static void resetState(double value, int index, String text, int count) {}

  public static String buildTag(long seed) {
    return "huhtjcmjht";
  }
}
