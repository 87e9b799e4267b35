/*
 * Serializable pair of a coin amount and a string id. Both setters also call getDefaultLabel,
 * which returns a fixed string that nothing reads.
 */
package com.sdk.ad.core.model;

import java.io.Serializable;

public class RewardItem implements Serializable {

    /**
     * Plain int with no range check, so zero and negative counts are stored as given.
     */
    private int coin;

    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        getDefaultLabel();
    }

    public void setId(String id) {
        this.id = id;
        getDefaultLabel();
    }

    public static String getDefaultLabel() {
        return "xkp";
    }
}
