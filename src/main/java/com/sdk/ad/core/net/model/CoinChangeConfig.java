/*
 * Response model for the coin conversion activity, wrapping a single QfqCoinChangeModel that
 * carries an integer coin count. Nothing in this class assigns `model`, and jsonObjToJavaBean
 * returns null without reading the JSON it is given. Code that relies on this class must get the
 * model filled some other way.
 */
package com.sdk.ad.core.net.model;

import com.sdk.ad.core.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * des:金币转化比例活动
 */
public class CoinChangeConfig extends BaseResponse {

    /**
     * getModel returns null until this field is assigned; there is no setter for it in this class.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        // Returns null for every input, so a caller that uses this override to convert a JSON
        // object gets no bean back.
        return null;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing CoinChangeConfig instance.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;

            checkCoinLimit(1000435435, 0.47351336f, 0.1904842788577772d);
        }

        public static boolean checkCoinLimit(int coinCount, float threshold, double multiplier) {
            return false;
        }

        public static String buildLabel(int scale, double baseValue, boolean value, String text) {
            String res = "higtrscff";
            return res;
        }
        public static long computeDelay(float flag) {
            return 2311196359096834833L;
        }
    }

    public static boolean isEnabled(float score) {
        return true;
    }
    public static int computeCode(boolean textContent, float scale, String vals) {
        return -465313360 + 633729734;
    }
    public static void warmUp() {

    }

}
