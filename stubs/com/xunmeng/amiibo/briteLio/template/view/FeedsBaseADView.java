// Stand-in for the Pinduoduo (xunmeng amiibo) SDK's feed ad view: a plain view that says "Ad".
// refresh draws it again; release empties it.
package com.xunmeng.amiibo.briteLio.template.view;

import android.content.Context;
import android.widget.FrameLayout;

import standin.PlainAd;

public class FeedsBaseADView extends FrameLayout {
    public FeedsBaseADView(Context context) {
        super(context);
        refresh();
    }

    public void refresh() {
        removeAllViews();
        addView(PlainAd.view(getContext(), null, null));
    }

    public void release() {
        removeAllViews();
    }
}
