/*
 * Holds the extra data attached to a UserResponse: user id, token, cash, coins, a day value,
 * string timestamps and a type code. Every field is private and reached only through its getter
 * and setter. Each setter stores its argument unchanged, and some then call a static helper that
 * returns a fixed value without touching any field. No setter validates or converts its input.
 */
package com.client.app.model;

public class ExtData {
    private String uid;
    private String token;
    private double cash;
    /**
     * today is a long, while systime and ts are kept as strings exactly as received.
     */
    private long today;
    private String sc;
    private int ltype;
    private int coin;
    private String ts;
    private String systime;

    public double getCash() {
        return this.cash;
    }

    public int getCoin() {
        return this.coin;
    }

    public int getLtype() {
        return this.ltype;
    }

    public String getSc() {
        return this.sc;
    }

    public String getSystime() {
        return this.systime;
    }

    public long getToday() {
        return this.today;
    }

    public String getToken() {
        return this.token;
    }

    public String getTs() {
        return this.ts;
    }

    public String getUid() {
        return this.uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        syncCash("ymfan", "rftriqxw", 336664956);
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        scaleCash(0.8490666F, -1050067924);
    }

    public void setSc(String sc) {
        this.sc = sc;
        clearedFlag(false);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        timestampRatio();
    }

    public void setToday(long today) {
        this.today = today;
        tokenTag(true);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
        timestampRatio();
    }

    public void setUid(String uid) {
        this.uid = uid;
        tokenTag(true);
    }

    /**
     * These helpers ignore their arguments and return constants, so removing their calls from the
     * setters would not change any stored state.
     */
    public static boolean syncCash(String first, String second, int count) {
        return false;
    }

    public static float scaleCash(float factor, int index) {
        return 0.42069346F;
    }

    public static String tokenTag(boolean enabled) {
        return "iww";
    }

    public static boolean clearedFlag(boolean enabled) {
        return false;
    }

    public static double timestampRatio() {
        return 0.1518884902863583;
    }
}
