package app.ads.util;

/**
 * 广告开关状态监听
 */
public interface OnToggleListener {
    // adEnabled 为广告配置是否打开广告
    void onToggle(boolean adEnabled);
}
