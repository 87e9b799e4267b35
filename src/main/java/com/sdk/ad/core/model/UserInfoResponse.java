/*
 * User-info reply whose QfqUserInfoModel holds an id, a new-member flag and a time string. No code
 * in this class assigns model, and jsonObjToJavaBean returns null without reading its input. The
 * public static helpers return fixed values.
 */
package com.sdk.ad.core.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {

    /**
     * No setter or parser here writes this field, so getModel returns null unless model is set
     * from outside this class.
     */
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static float computeWeight(boolean enabled, double ratio, float scale) {
        return 0.3418224F;
    }

    public static long computeDuration(boolean enabled, double ratio, String label) {
        return -6247062304627668320L;
    }

    public static boolean checkActive() {
        return false;
    }

    public static int getDefaultCode() {
        return -705597171;
    }

    /**
     * Serializable inner class. Serializing it also writes the enclosing UserInfoResponse, which
     * is Serializable through BaseResponse.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;

        private boolean isNewMember;

        /**
         * Kept as a raw string; no date parsing or format check happens here.
         */
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
            computeScore(0.07089541699813684, -53491787, 0.923670148756251, "wjrpr");
        }

        public void setTime(String time) {
            this.time = time;
            logTimeUpdate(0.725566602777229, "pfjijrgts");
        }

        public static int logTimeUpdate(double ratio, String label) {
            return -984917797;
        }

        public static long computeExpiry(boolean enabled, int days) {
            return 4000006669657986073L;
        }

        /**
         * Returns a fixed float and ignores its arguments. setNewMember drops the value.
         */
        public static float computeScore(double ratio, int count, double weight, String label) {
            return 0.8075912F;
        }
    }
}
