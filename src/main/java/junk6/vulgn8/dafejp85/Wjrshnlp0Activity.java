/*
 * An Android screen that calls describeTag with fixed arguments and then inflates its layout.
 * describeTag returns the same string for any input.
 */
package junk6.vulgn8.dafejp85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjrshnlp0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeTag(0.3728292f, true, 0.514385895758504d);
    setContentView(R.layout.junk6_vulgn8_dafejp85_activity_wjrshnlp0);
  }

  public static String describeTag(float scale, boolean flag, double value) {
    return "ulmyiqqc";
  }
}
