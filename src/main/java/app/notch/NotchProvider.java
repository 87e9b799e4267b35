package app.notch;

import android.content.Context;

/**
 *各品牌的刘海屏适配接口
 */
public interface NotchProvider {
    //是否有刘海屏
    boolean hasNotch(Context context);

    //获取刘海屏区域高度
    int getNotchHeight(Context context);
}
