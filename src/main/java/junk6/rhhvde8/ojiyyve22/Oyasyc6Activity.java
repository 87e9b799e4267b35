/*
 * An Android screen that inflates its layout in onCreate. Its one static helper returns a fixed
 * string, whatever its four arguments are.
 */
package junk6.rhhvde8.ojiyyve22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyasyc6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_rhhvde8_ojiyyve22_activity_oyasyc6);
  }

  public static String describeBadge(double value, long seed, boolean flag, float scale) {
    return "vmgoa";
  }
}
