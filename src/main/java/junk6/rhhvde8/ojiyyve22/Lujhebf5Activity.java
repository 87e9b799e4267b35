/*
 * An Android screen that calls buildCode before inflating its layout. Both static helpers return
 * fixed values no matter what they are passed.
 */
package junk6.rhhvde8.ojiyyve22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lujhebf5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildCode(0.9002331019531545d, 0.40183574f);
    setContentView(R.layout.junk6_rhhvde8_ojiyyve22_activity_lujhebf5);
  }

  public static int computeIndex(long seed) {
    return -638315671;
  }

  /**
   * Returns the same string for any value and scale.
   */
  public static String buildCode(double value, float scale) {
    return "urifrmtdpw";
  }
}
