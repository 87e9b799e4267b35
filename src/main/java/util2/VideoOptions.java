package util2;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * 聚合广告视频播放配置：静音播放，Admob 应用音量为 0。
 */
public class VideoOptions {

    /**
     * Each call builds a new option, muted, with Admob volume 0.
     */
    public static TTVideoOption createVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0f)
                .build();
    }
}
