/*
 * Base for JSON replies. Each subclass implements jsonObjToJavaBean, and commonJsonObjToJavaBean
 * fills the shared status, msg and ResExt extras from an org.json JSONObject. ResExt holds time
 * strings, a token, an ltype code, a coin count and a bonusCash amount. The static helpers return
 * fixed values and change no state.
 */
package com.sdk.ad.core.model;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {

    private int status;

    private ResExt ext;

    private String msg;

    /**
     * Subclasses turn a JSON object into their own response type. This abstract class does not
     * call it.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject json);

    /**
     * Missing keys give org.json defaults: 0 from optInt, "" from optString and NaN from
     * optDouble. For {"status":1,"ext":{"coin":5}}, status becomes 1, msg becomes "", coin becomes
     * 5 and bonusCash becomes NaN. The input must hold an object under "ext". Otherwise
     * optJSONObject gives null and the first obj read throws NullPointerException, after status
     * and msg have already been overwritten.
     */
    public void commonJsonObjToJavaBean(JSONObject json) {
        status = json.optInt("status");
        msg = json.optString("msg");
        checkResult("vkbskdkqq", 0.22935848062071273, 7898696577274573432L);
        // The new ResExt is filled locally and stored only at the end, so the previous ext stays
        // in place if reading the extras throws.
        ResExt ext = new ResExt();
        JSONObject obj = json.optJSONObject("ext");
        // ResExt's fields are private, but Java lets the enclosing class reach a nested class's
        // private members, so they are set directly here and their setters are skipped.
        ext.systime = obj.optString("systime");
        checkResult("obfaav", 0.2402573884916821, 8721501341039475508L);
        ext.ts = obj.optString("ts");
        ext.token = obj.optString("token");
        ext.ltype = obj.optInt("ltype");
        ext.coin = obj.optInt("coin");
        computeElapsed(-1577042961);
        ext.bonusCash = obj.optDouble("bonusCash");
        this.ext = ext;
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        computeProgress("ddiirbqou", 0.9093522226954023, 2450235983181948805L);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        checkResult("agaewgsa", 0.513485487214147, -296161130763953345L);
    }

    public static int computeRetryDelay(long seed, boolean enabled) {
        return 421025634;
    }

    public static boolean checkResult(String label, double ratio, long seed) {
        return true;
    }

    public static float computeProgress(String label, double ratio, long seed) {
        return 0.13788784F;
    }

    public static long computeElapsed(int count) {
        return 162542995578949094L;
    }

    public static void onStateChanged(boolean enabled, float scale) {
    }

    /**
     * Inner, non-static class, so its instances are tied to a BaseResponse. systime and ts stay
     * strings exactly as read, with no parsing.
     */
    public class ResExt implements Serializable {
        private String systime;

        private String ts;

        private String token;

        private int ltype;

        private int coin;

        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            computeSyncOffset(0.062036037F, true, 0.6913271F);
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
            computeSyncOffset(0.5940923F, true, 0.068745315F);
        }

        public static long computeSignature(long seed, String label, long nonce, double ratio) {
            return -8010175286273357700L;
        }

        /**
         * Returns a constant. setSystime and setTs call it and ignore the result.
         */
        public static int computeSyncOffset(float scale, boolean enabled, float offset) {
            return -773063449;
        }
    }
}
