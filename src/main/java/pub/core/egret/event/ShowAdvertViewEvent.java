/*
 * Describes a request to show an ad: position, margin, code and type, plus two flags set through
 * methods that return the same instance for chaining. The static helpers return constants. The
 * constructors call them but ignore the results, so the fields come only from the arguments.
 */
package pub.core.egret.event;

public class ShowAdvertViewEvent {

    public static int adFlags(boolean flag, boolean cond, long seed, int val) {
        return -2076710293;
    }

    public static long adSessionId(int code, String label, boolean asc, String tag) {
        return -5911730518818167357L;
    }

    public static float adLayoutScale(int zoom, String tag, String label, boolean bias) {
        return 0.6770445F;
    }

    public static int adDefaultMargin() {
        return 2145466989;
    }
    public int posX;
    public int posY;
    public int margin;
    public String adCode;
    public String adType;
    public boolean autoClicked;
    public boolean closeAdert;

    public ShowAdvertViewEvent(int x, int y, int mar, String code, String type) {
        adLayoutScale(-648242452, "iaj", "wfnwjran", true);
        this.posX = x;
        this.posY = y;
        this.margin = mar;
        this.adCode = code;
        adDefaultMargin();
        this.adType = type;
    }

    /**
     * Only adType is set here; posX, posY and margin stay 0, adCode stays null, and both flags
     * stay false.
     */
    public ShowAdvertViewEvent(String type) {
        adFlags(true, true, -1769382778501591988L, 997482929);
        this.adType = type;
    }

    /**
     * Returning this lets a caller chain both flag setters onto a constructor in one expression.
     */
    public ShowAdvertViewEvent gotoAutoClicked() {
        autoClicked = true;
        return this;
    }

    public ShowAdvertViewEvent gotoCloseAdvert() {
        closeAdert = true;
        adLayoutScale(2123147289, "gnnlrwlbxj", "gpt", false);
        return this;
    }
}
