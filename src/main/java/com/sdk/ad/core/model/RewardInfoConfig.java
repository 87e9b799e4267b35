/*
 * Wraps a response whose inner QfqRewardInfoModel holds a single coin count. setModel stores the
 * model and calls notifyCoinChanged, which returns false and updates nothing. jsonObjToJavaBean
 * returns null without reading its input.
 */
package com.sdk.ad.core.model;

import org.json.JSONObject;

/**
 * 奖励信息配置
 */
public class RewardInfoConfig extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        notifyCoinChanged(0.2572599306222114d);
    }

    public static double computeBonus(String button, long dayOfMonth, long bonusRate, double bonusType) {
        return 0.30409977136724997d;
    }

    public static float computeFactor() {
        return 0.39343303f;
    }

    public static int getLimitValue() {
        return 798769574;
    }

    public static boolean notifyCoinChanged(double coin) {
        return false;
    }

    /**
     * Inner class, so instances are created through a RewardInfoConfig, e.g. config.new
     * QfqRewardInfoModel(). coin is 0 until setCoin runs.
     */
    public class QfqRewardInfoModel {

        /**
         * 奖励金币
         */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            buildCoinLabel(false);
        }

        public static float computeMultiplier(double tipAlpha, int alarmType, boolean determineScale) {
            return 0.46171474f;
        }

        public static String buildCoinLabel(boolean allowedTypes) {
            return "kwjxfc";
        }

        public static boolean isRewardReady(double button, boolean numberOfColor, double initialText) {
            return true;
        }
    }

    /**
     * Gives null for any input, so the model is not filled from JSON here.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
