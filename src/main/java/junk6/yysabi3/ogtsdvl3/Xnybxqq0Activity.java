/*
 * Sets a fixed layout when created, after calling computeSpan. Each static helper returns a
 * constant.
 */
package junk6.yysabi3.ogtsdvl3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xnybxqq0Activity extends Activity {

    /**
     * Returns one fixed double whatever k holds, null included.
     */
    public static double readFactor(String k){
        return (0.7600538487389037);
    }

    public static long computeOffset(float x,String k){
        return (-4060191929989873140L);
    }

    /**
     * None of the four arguments affects the result, so the values passed from onCreate can change
     * freely.
     */
    public static long computeSpan(String k,double x,int y,double z){
        return (1524713294381845798L);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan("xyxrjunycw",0.31805579171928056,-1834040098,0.7314654693888475);
        setContentView(R.layout.junk6_yysabi3_ogtsdvl3_activity_xnybxqq0);
    }
}
