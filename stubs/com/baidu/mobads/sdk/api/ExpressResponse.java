// Stand-in for the Baidu mobads SDK's ExpressResponse (one loaded template ad). The app only
// wraps responses; nothing here loads one.
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface ExpressResponse {
    interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    interface ExpressDislikeListener {
        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();

        void onDislikeWindowShow();
    }

    void setInteractionListener(ExpressInteractionListener listener);

    void setAdDislikeListener(ExpressDislikeListener listener);

    View getExpressAdView();

    void render();
}
