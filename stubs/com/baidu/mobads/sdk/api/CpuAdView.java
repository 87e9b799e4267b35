// Stand-in for the Baidu mobads SDK's content feed view (news with ads in it). requestData with a
// code id shows the plain "Ad" view on the main looper and reports its impression; a tap reports a
// click. An empty code id fails through loadDataError.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

import standin.PlainAd;

public class CpuAdView extends FrameLayout {
    private final String codeId;
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String error);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }

    public CpuAdView(Context context, String codeId, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.codeId = codeId;
        this.listener = listener;
    }

    public void requestData() {
        PlainAd.post(() -> {
            if (PlainAd.noSlot(codeId)) {
                if (listener != null) listener.loadDataError("code id is empty");
                return;
            }
            removeAllViews();
            addView(PlainAd.view(getContext(), () -> {
                if (listener != null) listener.onAdClick();
            }, null));
            if (listener != null) listener.onAdImpression("1");
        });
    }
}
