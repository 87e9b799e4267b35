/*
 * Serializable user profile holding an id, a coin count, a registration Date and a new-member
 * flag. Three setters also call formatField, which returns a fixed string that nothing reads.
 */
package com.sdk.ad.core.model;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {

    private String id;

    private int coin;

    /**
     * The Date is stored and returned as the same object, so mutating the Date from getRegistTime
     * changes this profile.
     */
    private Date registTime;

    private boolean isNewMember;


    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        formatField("isf");
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        formatField("jdaihltd");
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        formatField("nwdxcllr");
    }

    /**
     * Returns the same string for any input and does not format the value passed in.
     */
    public static String formatField(String value) {
        return "axbxk";
    }
}
