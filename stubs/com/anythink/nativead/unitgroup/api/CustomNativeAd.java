// Stand-in for TopOn (AnyThink) SDK's CustomNativeAd: one network's native ad as a renderer sees
// it. The stand-in's is an express ad whose media view is the plain "Ad" view.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

import standin.PlainAd;

public class CustomNativeAd {
    public View getAdMediaView(View container, int width) {
        return PlainAd.view(container.getContext(), null, null);
    }

    public boolean isNativeExpress() {
        return true;
    }
}
