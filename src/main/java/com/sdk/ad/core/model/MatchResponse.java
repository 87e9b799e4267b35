/*
 * Reply for a match check. Its MatchModel holds a single isMatch flag. jsonObjToJavaBean returns
 * null without reading the object or calling commonJsonObjToJavaBean, so every value must come
 * through setters.
 */
package com.sdk.ad.core.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        describeMatch(0.6864065F, 0.43210267151964776);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static String describeMatch(float scale, double ratio) {
        return "tvxtljnf";
    }

    /**
     * Inner class, so it has to be created from a MatchResponse instance, as in response.new
     * MatchModel().
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
            isValidScore(0.7553678588429832);
        }

        /**
         * Returns false for any score. setMatch ignores the result, so isMatch always holds what
         * was passed in.
         */
        public static boolean isValidScore(double score) {
            return false;
        }
    }
}
