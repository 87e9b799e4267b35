/*
 * Flat mutable bean of nine independent values, mixing strings, integers, a long and a double,
 * with one getter and setter per field. Nothing is validated or converted, so each value is
 * returned exactly as last set. Unset fields keep Java defaults: null, 0 or 0.0.
 */
package pub.core.egret.storage;

public class QfqExtModel {

    private String uid;
    private String token;
    private int coin;
    /**
     * A double, so decimal amounts such as 0.1 are stored only approximately, and sums of many
     * values can drift.
     */
    private double cash;
    /**
     * Kept as a long while systime is a String; the two are stored separately and never compared
     * here.
     */
    private long today;
    private String systime;
    private int ltype;
    private String ts;
    private String sc;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
