/*
 * An Android screen that calls describeLayout before inflating its layout. Both helpers return
 * fixed values, so any mix of flags or numbers gives the same result.
 */
package junk6.sveg9.ycouujdquyknq82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vxxexhp7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeLayout(true, false);
    setContentView(R.layout.junk6_sveg9_ycouujdquyknq82_activity_vxxexhp7);
  }

  public static int computeSlots(double value, long seed) {
    return -1543791760;
  }

  public static String describeLayout(boolean flag, boolean other) {
    return "bdjyxthnbn";
  }
}
