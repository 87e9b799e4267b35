/*
 * Receives ad lifecycle events: clicks, video start, end, skip and errors, page dismissal, and
 * reward verification.
 */
package ads.api2;

public interface AdEventListener {
    void onAdClicked();

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onSkippedVideo();

    void onVideoPlayError(int code, int position);

    void onPageDismiss();

    void onRewardVerify();

    void onError(int code, String message);
}
