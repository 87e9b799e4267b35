// Stand-in for TopOn (AnyThink) SDK's AdError: why a stand-in ad failed.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The error a load gets when its placement has no ad to give (an empty id, or no fill). */
    public static AdError noPlacement() {
        return new AdError("no_placement", standin.PlainAd.NO_SLOT_MSG);
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code:" + code + ",desc:" + desc;
    }
}
