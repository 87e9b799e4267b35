/*
 * Watches system settings and reports the music-stream volume to a VolumeListener as a ratio.
 * register records the current ratio, notifies the listener once with it, and then subscribes to
 * system-settings changes. Each onChange recomputes the ratio and notifies only when it differs
 * from lastVolume. unregister removes the observer from the content resolver, which ends the
 * callbacks.
 */
package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {
    // 上下文
    private final Context context;
    // 音量管理器
    private final AudioManager audioManager;
    // 比率计算器
    private final VolumeRatioCalculator volumeRatio;
    // 监听器
    private final VolumeListener listener;
    // 音量比率
    private float lastVolume;


    public VolumeObserver(Handler handler,
                          Context context,
                          VolumeRatioCalculator ratio,
                          VolumeListener listener) {
        // The handler decides which thread onChange runs on.
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeRatio = ratio;
        this.listener = listener;
    }


    /**
     * 通知监听，将音量变化返回
     */
    private void notifyListener() {
        listener.onVolumeChanged(lastVolume);
    }

    /**
     * 获取当前的音量
     * 获取当前系统的音量，将其值作为参数，传入比率计算器中计算出当前音量比率
     */
    private float currentRatio() {
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return volumeRatio.computeRatio(current, max);
    }

    /**
     * 音量是否发生了变化
     * 计算得到的音量比率与上次记录的比率是否相同
     */
    private boolean isVolumeChanged(float currentVolume) {
        // Exact float comparison works because both values come from the same integer division.
        // For example, going from 7 of 15 to 8 of 15 counts as a change, while a change to an
        // unrelated setting leaves the ratio equal.
        return currentVolume != lastVolume;
    }

    /**
     * 系统设置变化时回调，音量比率变化才通知监听
     */
    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        //得到当前的音量比率
        float currVolume = currentRatio();
        if (isVolumeChanged(currVolume)) {
            lastVolume = currVolume;
            notifyListener();
        }
    }

    /**
     * 取消监听
     */
    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    /**
     * 注册监听
     */
    public void register() {
        lastVolume = currentRatio();
        notifyListener();
        // The true flag also reports changes under descendant URIs, so any system setting change
        // fires onChange. The ratio check then filters out changes that do not alter the volume.
        context.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                this);
    }


}
