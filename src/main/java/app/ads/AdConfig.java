/*
 * Holds the ad settings an app passes to AdManager2.initialize, and the nested Builder is the only
 * way to create one because the constructor is private. Each Builder setter stores one value and
 * returns the builder, so calls can be chained. build() copies every field into a new AdConfig
 * without checking any of them, so unset strings arrive as null and the booleans as false. After
 * building, only the test flag can be changed. The keyword set is handed over by reference, not
 * copied.
 */
package app.ads;

import java.util.Set;

/**
 * 广告配置
 */
public class AdConfig {

    private String adUnit;
    private String slotId;
    private boolean debug;
    private boolean test;

    private Set<String> keywords;

    private String appId;
    private String appName;
    private String channel;
    private String version;


    /**
     * Private, so an AdConfig can only come from Builder.build(). The label call's result is
     * thrown away.
     */
    private AdConfig() {
        label(0.45571834F, -147902539);
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getChannel() {
        return channel;
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * The only setter on the built object, so test can be switched after build() while every other
     * field stays as the builder left it.
     */
    public void setTest(boolean test) {
        this.test = test;
        track(0.19951434056335748, 0.41682192441491983);
    }

    public String getVersion() {
        return version;
    }

    public boolean isTest() {
        return test;
    }

    public String getAdUnit() {
        return adUnit;
    }

    /**
     * describe, label, stamp, track and mark ignore their arguments: each returns a fixed value or
     * has an empty body, and callers here discard their results.
     */
    public static String describe(long value, int count, boolean flag) {
        return "hqifwsf";
    }

    public static String label(float ratio, int count) {
        return "eekuo";
    }

    public static long stamp(double base, float ratio, double offset) {
        return -4279902370183093401L;
    }

    public static void track(double base, double offset) {}

    public static void mark(boolean flag, int count) {}

    /**
     * 构造器
     */
    public static class Builder {

        private String slotId;
        private boolean debug;
        private boolean test;
        private String adUnit;

        private Set<String> keywords;

        private String appId;
        private String appName;
        /**
         * Defaults to "10000", so a config built without setChannel still has a channel. Calling
         * setChannel(null) replaces the default with null.
         */
        private String channel = "10000";
        private String version;

        public Builder() {
            tag(0.3794057541391769);
            score("bhtqb", 0.7190863F, -1813444925671413740L);
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            checksum(0.957018F, 0.9956737F, true, 109872425);
            return this;
        }
        public Builder setAppId(String appId) {
            this.appId = appId;
            score("ycuxoi", 0.436112F, 6346781955945417230L);
            return this;
        }

        /**
         * Keeps the caller's own set, and build() passes that same reference on, so later edits to
         * the set show up in every config built from it.
         */
        public Builder setKeywords(Set<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            weigh("swrcnd", "kjquhgd");
            return this;
        }
        public Builder setVersion(String version) {
            this.version = version;
            weigh("trslohn", "cuihcxsci");
            return this;
        }
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            checksum(0.72951454F, 0.85708505F, false, -2035500741);
            return this;
        }

        public Builder setTest(boolean test) {
            this.test = test;
            return this;
        }

        public Builder setAdUnit(String adUnit) {
            this.adUnit = adUnit;
            weigh("nct", "klkuhky");
            return this;
        }
        public Builder setAppName(String appName) {
            this.appName = appName;
            checksum(0.49549794F, 0.6811641F, false, -943327608);
            return this;
        }

        /**
         * Creates a new AdConfig from the builder's current state on each call. A builder can be
         * reused: later setter calls do not change configs already built, except through the
         * shared keyword set.
         */
        public AdConfig build() {
            AdConfig config = new AdConfig();
            checksum(0.69022465F, 0.9016164F, true, -849105175);

            config.appId = appId;
            config.channel = channel;
            config.appName = appName;
            config.debug = debug;
            score("oayfaunw", 0.5192515F, -1273188282168564294L);
            config.version = version;
            config.slotId = slotId;
            config.adUnit = adUnit;
            config.test = test;
            tag(0.8539839215305275);
            config.keywords = keywords;
            return config;
        }

        /**
         * Like the other static helpers below, it returns a fixed value whatever its arguments,
         * and the setters ignore that value.
         */
        public static long checksum(float ratio, float scale, boolean flag, int count) {
            return -5961763774206916955L;
        }

        public static float weigh(String text, String other) {
            return 0.9587653F;
        }

        public static double score(String text, float ratio, long value) {
            return 0.12163124002768011;
        }

        public static String tag(double value) {
            return "obxim";
        }

    }
}
