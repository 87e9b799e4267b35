/*
 * An Android screen that inflates its layout and then calls computeStamp, a static helper that
 * returns the same long on every call.
 */
package junk6.sveg9.ycouujdquyknq82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxhqd5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_sveg9_ycouujdquyknq82_activity_yxhqd5);
    computeStamp();
  }

  public static long computeStamp() {
    return -1822403483555257475L;
  }
}
