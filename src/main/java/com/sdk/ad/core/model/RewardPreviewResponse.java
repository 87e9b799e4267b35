/*
 * Reward preview reply that holds a QfqRewardPreviewModel wrapping a list of RewardItem.
 * jsonObjToJavaBean returns null without reading its input, so model is filled only through
 * setModel. The static helpers return fixed values or do nothing.
 */
package com.sdk.ad.core.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        trackEvent(0.51958305F, -508844432945033175L, "kfvofpas");
    }

    public static String buildLabel(double ratio, float scale, int count, long seed) {
        return "sxgn";
    }

    public static void trackEvent(float scale, long seed, String label) {
    }

    public static int resolveLevel(int level, boolean enabled, String label) {
        return 717694794;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqRewardPreviewModel {
        private List<RewardItem> list;

        /**
         * The list starts empty rather than null, so getRewardList on a new model is non-null
         * until setRewardList(null) is called.
         */
        public QfqRewardPreviewModel() {
            validateRewards();
            list = new ArrayList<>();
        }

        public static int validateRewards() {
            return -1983950335;
        }

        public List<RewardItem> getRewardList() {
            return list;
        }

        /**
         * Keeps the caller's list reference as is. Later changes to that list show up through
         * getRewardList.
         */
        public void setRewardList(List<RewardItem> list) {
            this.list = list;
            validateRewards();
        }


    }
}
