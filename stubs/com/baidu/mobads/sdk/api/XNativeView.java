// Stand-in for the Baidu mobads SDK's video player view for a native ad. It has no video: render
// shows the plain "Ad" view for the ad it was given and reports rendering start.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.PlainAd;

public class XNativeView extends FrameLayout {
    private NativeResponse nativeItem;
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.nativeItem = item;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void render() {
        if (nativeItem == null) {
            return;
        }
        removeAllViews();
        addView(PlainAd.view(getContext(), null, null));
        PlainAd.post(() -> {
            if (listener != null) listener.onRenderingStart();
        });
    }
}
