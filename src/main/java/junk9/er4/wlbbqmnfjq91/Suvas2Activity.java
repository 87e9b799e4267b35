/*
 * Shows one screen from a fixed layout after calling buildKey. release and flushCounter have empty
 * bodies, while isReady, weightFor and buildKey return constants, so isReady is false for every
 * score.
 */
package junk9.er4.wlbbqmnfjq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Suvas2Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        buildKey(0.7332411092304025,0.01187399890875862,false);
        setContentView(R.layout.junk9_er4_wlbbqmnfjq91_activity_suvas2);
    }
      
    public static void release(){
    }
    public static boolean isReady(float   score){
        return false;
    }
    public static float weightFor(boolean   isNarrow){
        return 0.5245767f;
    }
    public static void flushCounter(long   tick){
    }
    /**
     * The same string comes back whether isDebug is true or false.
     */
    public static String buildKey(double   baseRate,  double   scale,  boolean   isDebug){
        return "puyp";
    }
}
