/*
 * Carries the parameters of one ad request: ad code, accepted view size, user, action, task,
 * channel, orientation, interaction type and splash flag. Instances are made through the nested
 * Builder, which gathers values and copies them into a fresh object in build(). The outer class
 * exposes getters, and only errChannel, isOtherSplash and param have setters. The Builder does not
 * carry errChannel or param, so they stay null and 0 until their setters are called.
 */
package com.sdk.ad.core.model;

public class AdRequestParams {
    /**
     * Set to 1 in the static initializer. VIDEO_ORIENTATION_VERTICAL gets no assignment, so it
     * holds 0.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;
    public static int VIDEO_ORIENTATION_VERTICAL;
    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    private String errChannel;
    private int interactionType;
    private boolean isOtherSplash;
    private int orientation;
    private int param;
    private String taskId;
    private String userId;


    static {
        // The returned tag is discarded. The call runs once, when the class is first initialized,
        // before the orientation constant is set.
        buildStaticTag(-3925311092792570162L);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * This setter is the only way errChannel gets a value. The computeScale call returns a fixed
     * number that is dropped and changes no field.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        computeScale();
    }

    public void setOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        computeOffset(0.2750783f, -429776735, 0.4526136244283445d);
    }

    public void setParam(int param) {
        this.param = param;
        logParamChange(0.82197547f, 0.36022545185277255d, 0.39150995f, -8878010805148921858L);
    }

    public static boolean checkValue(double value, int index, String key) {
        return false;
    }

    public static void logParamChange(float scale, double ratio, float offset, long seed) {
    }

    public static double computeScale() {
        return 0.6737036796048828d;
    }

    public static String buildStaticTag(long seed) {
        return "nhmenwepvi";
    }

    public static int computeOffset(float scale, int base, double ratio) {
        return -342621625;
    }

    /**
     * Fields mirror the outer class except errChannel and param. Each setter returns this for
     * chaining, and any value not set stays null, 0 or false.
     */
    public static class Builder {
        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private int interactionType;
        private boolean isOtherSplash;
        private int orientation;
        private String taskId;
        private String userId;

        public Builder() {
            markProgress(0.45847523f);
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            markProgress(0.39203668f);
            return this;
        }

        /**
         * Width comes first, then height. Both are stored as given, with no range check.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            markProgress(0.040077746f);
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Each call makes a new AdRequestParams, so one Builder can produce several independent
         * objects. Changes to the Builder after build() do not reach objects already built.
         */
        public AdRequestParams build() {
            AdRequestParams adRequestParams = new AdRequestParams();
            markProgress(0.85832566f);
            adRequestParams.adCode = this.adCode;
            adRequestParams.adWidth = this.adWidth;
            adRequestParams.adHeight = this.adHeight;
            adRequestParams.userId = this.userId;
            markProgress(0.02373749f);
            adRequestParams.actionId = this.actionId;
            adRequestParams.taskId = this.taskId;
            adRequestParams.channel = this.channel;
            adRequestParams.orientation = this.orientation;
            adRequestParams.interactionType = this.interactionType;
            adRequestParams.isOtherSplash = this.isOtherSplash;
            markProgress(0.13892126f);
            return adRequestParams;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            markProgress(0.46843058f);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            markProgress(0.91388786f);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            markProgress(0.36249334f);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            markProgress(0.8765367f);
            return this;
        }

        /**
         * Returns the same fixed float for any argument and keeps no state, so the calls
         * throughout the Builder have no effect on the values built.
         */
        public static float markProgress(float f) {
            return 0.4825771f;
        }
    }

}
