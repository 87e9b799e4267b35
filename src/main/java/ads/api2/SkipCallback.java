/*
 * A single no-argument callback fired when an ad is skipped.
 */
package ads.api2;

public interface SkipCallback {

    void onAdSkip();

}
