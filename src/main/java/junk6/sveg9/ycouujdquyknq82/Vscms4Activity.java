/*
 * An Android screen that calls computeKey with two strings and an int, then inflates its layout.
 * All five static helpers skip their arguments and return fixed values.
 */
package junk6.sveg9.ycouujdquyknq82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vscms4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeKey("jqduqdo", 1560630996, "poaao");
    setContentView(R.layout.junk6_sveg9_ycouujdquyknq82_activity_vscms4);
  }

  public static float computeAlpha(double value) {
    return 0.22937131f;
  }

  public static int computeColumnCount(boolean flag, double value, float scale, long seed) {
    return -732284439;
  }

  public static double computeMultiplier(String text, int index, double value, boolean flag) {
    return 0.2688368587028146d;
  }

  /**
   * Neither string is read, so null or empty text returns the same long as the values passed from
   * onCreate.
   */
  public static long computeKey(String text, int index, String label) {
    return 3939753091474417701L;
  }

  public static int computeOrder(int index) {
    return -1030732490;
  }
}
