/*
 * Holds the content of one reward dialog: title, body text, ad code, a multiple count, and the
 * reward amount and unit, with the last two kept as strings. The constructor sets all six fields,
 * and setters replace them one at a time. Some setters also call static helpers that return
 * constants and change no field.
 */
package com.sdk.ad.core.model;

public class RewardDialogInfo {
    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * Arguments are stored as given, null included. The two trackEvent calls around the
     * assignments return false and leave state alone, so their placement does not affect the
     * result.
     */
    public RewardDialogInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        trackEvent("lgdirjgyy");
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        trackEvent("vnywcafsx");
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    /**
     * The amount is a String rather than a number, so callers doing arithmetic must parse it and
     * handle bad input.
     */
    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        notifyChange(false, 0.7893584626084185d, 0.4287342067178044d, false);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        notifyChange(true, 0.19466960841929004d, 0.4261975497605265d, true);
    }

    public void setTitle(String title) {
        this.title = title;
        logTag("ppnxl", 0.5126684f);
    }

    public static int notifyChange(boolean cancelable, double fontScale, double ratio, boolean enabled) {
        return 1437555810;
    }

    public static boolean trackEvent(String event) {
        return false;
    }

    public static float logTag(String context, float viewportHeight) {
        return 0.90301126f;
    }
}
