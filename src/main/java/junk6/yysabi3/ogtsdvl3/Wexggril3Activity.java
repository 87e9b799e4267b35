/*
 * Sets a fixed layout when created, after calling parseStamp with a literal string. All five
 * static helpers return constants and share no state.
 */
package junk6.yysabi3.ogtsdvl3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wexggril3Activity extends Activity {

    /**
     * Neither the flags nor the strings are read, so null k or v is harmless and the result is a
     * fixed int.
     */
    public static int resolveFlag(boolean x,boolean y,String k,String v){
        return (-237280273);
    }

    public static boolean checkActive(int x,boolean y){
        return (false);
    }

    public static int computeTally(float x,int y,String k,double z){
        return (2120948751);
    }

    /**
     * Does not parse x: any string, whether empty, null or malformed, gives the same long.
     */
    public static long parseStamp(String x){
        return (386790144433931267L);
    }

    public static long readTotal(){
        return (-796090228846964131L);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp("lepaqdq");
        setContentView(R.layout.junk6_yysabi3_ogtsdvl3_activity_wexggril3);
    }
}
