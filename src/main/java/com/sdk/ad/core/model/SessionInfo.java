package com.sdk.ad.core.model;

/**
 * The client's session: whether login succeeded, and the wallet the last answer reported.
 */
public class SessionInfo {
    private boolean loggedIn;
    /**
     * Coin and cash hold the last reported values. Nothing here adds to them.
     */
    private int coin;
    private double cash;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }
}
