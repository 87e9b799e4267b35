// Stand-in for the GroMore (TTMediation) ad SDK class com.bytedance.msdk.api.format.TTMediaView: a plain local ad, no network.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a native ad's video goes into.
 */
public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context) {
        super(context);
    }

    public TTMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
