/*
 * An Android screen that inflates its layout and then calls describeHeader, which returns a fixed
 * string for any scale, flag or index.
 */
package junk6.sveg9.ycouujdquyknq82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Psyido3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_sveg9_ycouujdquyknq82_activity_psyido3);
    describeHeader(0.6496759f, false, -383391559);
  }

  public static String describeHeader(float scale, boolean flag, int index) {
    return "lbsculgc";
  }
}
