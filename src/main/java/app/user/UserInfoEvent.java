package app.user;

import com.google.gson.annotations.SerializedName;

/**
 * The wallet part of a user answer's "ext" (cash, coins, today's coins, token): posted to the
 * LifecycleService when it changes. Gson fills it from the ext JSON.
 */
public class UserInfoEvent {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    /**
     * Gson fills these three by the annotated keys, not the field names: coin goes to priority,
     * today to timestamp, cash to progress.
     */
    @SerializedName("coin")
    public int priority;
    @SerializedName("today")
    public long timestamp;
    @SerializedName("cash")
    public double progress;

    public UserInfoEvent() {
    }

    /**
     * The last three arguments take the JSON names and are stored in the annotated fields.
     */
    public UserInfoEvent(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.priority = coin;
        this.timestamp = today;
        this.progress = cash;
    }
}
