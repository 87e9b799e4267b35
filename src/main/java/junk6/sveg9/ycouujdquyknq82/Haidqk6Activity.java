/*
 * An Android screen that calls computeTotal and then inflates its layout. isVisible and the other
 * helpers return fixed results, whatever they are given.
 */
package junk6.sveg9.ycouujdquyknq82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Haidqk6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeTotal(true);
    setContentView(R.layout.junk6_sveg9_ycouujdquyknq82_activity_haidqk6);
  }

  public static long computeSeed() {
    return 7245478537505242534L;
  }

  public static boolean isVisible(long seed) {
    return true;
  }

  public static int computeTotal(boolean flag) {
    return 1852499251;
  }
}
