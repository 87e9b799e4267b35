package app.video;

import android.util.Log;

import app.ads.VideoAdHandler;

/**
 * 全屏视频回调的基类：出错时写日志，其余回调不做处理，子类覆盖需要的回调。
 */
public abstract class VideoCallback implements VideoAdHandler.VideoAdListener {
    private static final String TAG = "QfqVideoListener";

    @Override
    public void onVideoComplete(String message) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onError(int code, String message) {
        // Only errors are logged; a subclass that overrides onError without calling super loses
        // this line.
        Log.e(TAG, "onError:[code=" + code + ",msg=" + message + "]");
    }

    @Override
    public void onVideoStage(String message) {
    }

    @Override
    public void onAdVideoBarClick() {
    }
}
