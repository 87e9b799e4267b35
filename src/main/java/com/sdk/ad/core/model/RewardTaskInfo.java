/*
 * Mutable holder for one reward task's display data: icon URL, title, ad code, a multiple count,
 * text, and a reward count and unit. The count and unit are strings. The constructor fills all
 * seven fields. The setters store values and call trackAdField, which returns a constant that
 * nothing reads, or refreshLayout, whose body is empty.
 */
package com.sdk.ad.core.model;

public class RewardTaskInfo {
    private String iconUrl;

    private String title;

    private String adCode;

    private int multipleCount;

    private String text;

    /**
     * Kept as a string, so no numeric parsing or checking happens here. For example "10" and "ten"
     * are both stored unchanged.
     */
    private String rewardCount;

    private String rewardUnit;

    /**
     * Six of the seven parameters are strings, so swapping two of them, such as iconUrl and title,
     * still compiles. Callers must follow this parameter order exactly.
     */
    public RewardTaskInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        // Neither helper reads a field, so the calls placed among the assignments do not change
        // what is stored.
        trackAdField("hivcwtb");
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        refreshLayout();
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        trackAdField("vlxm");
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        trackAdField("ngjnc");
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        trackAdField("tibvyfqrd");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        trackAdField("rytqjsfofk");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        trackAdField("wqmqhxdtir");
    }

    public void setText(String text) {
        this.text = text;
        trackAdField("jafstfbnyn");
    }

    public void setTitle(String title) {
        this.title = title;
        refreshLayout();
    }

    public static void refreshLayout() {
    }

    /**
     * Returns the same double for any field name.
     */
    public static double trackAdField(String field) {
        return 0.8282426036615508;
    }
}
