/*
 * Wraps a BaseResponse subtype whose single NormalModel carries five plain int settings: due,
 * interval, slide, times and turn. setModel stores the model and then calls refreshModel, which
 * has an empty body. jsonObjToJavaBean is the conversion hook inherited from BaseResponse, and
 * here it yields null.
 */
package com.sdk.ad.core.model;

import org.json.JSONObject;

/**
 * 分批注水配置
 */

public class NormalConfig extends BaseResponse {
    /**
     * 分批注水配置
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        refreshModel();
    }

    public static void refreshModel() {
    }

    public static String formatTag(long value, float minWidth, float minHeight, float base) {
        return "ics";
    }

    /**
     * Inner class, so a NormalModel is created through a NormalConfig, e.g. config.new
     * NormalModel(). Its fields default to 0, and the setters store values unchecked.
     */
    public class NormalModel {
        /**
         * 分批注水时间
         */
        private int due;
        /**
         * 间隔注水时间
         */
        private int interval;
        /**
         * 滑动欲显示间隔时间
         */
        private int slide;
        /**
         * 滑动注水时长
         */
        private int times;

        /**
         * 间隔注水次数
         */
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            logUpdate(7324723392669131658L);
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            logUpdate(-4486565800750530202L);
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        /**
         * Returns a fixed int for any radius. isEnabled and parseLevel below likewise return
         * constants without reading state.
         */
        public static int computeMask(int radius) {
            return -484708243;
        }

        public static void logUpdate(long seedValue) {
        }

        public static float computeWeight(int accuracy, float minWeight, double maxWeight) {
            return 0.4517823f;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static int parseLevel(String logLevel) {
            return 532895580;
        }
    }

    /**
     * Returns null without reading jsonObject, so callers get no object back and must not
     * dereference the result.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
