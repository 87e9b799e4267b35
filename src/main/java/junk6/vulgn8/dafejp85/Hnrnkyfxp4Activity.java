/*
 * An Android screen that calls isReady, which returns true on every call, and then inflates its
 * layout.
 */
package junk6.vulgn8.dafejp85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnrnkyfxp4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady();
    setContentView(R.layout.junk6_vulgn8_dafejp85_activity_hnrnkyfxp4);
  }

  public static boolean isReady() {
    return true;
  }
}
