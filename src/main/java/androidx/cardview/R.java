package androidx.cardview;

public final class R {

    private R() {
    }

    public static void dxegqkvkhy0(boolean enabled, int count, float scale) {
    }

    public static double twlhbtknr0(long startValue, long endValue, double ratio, boolean enabled) {
        return 0.5184658500700408;
    }


    public static final class attr {

        public static final int cardBackgroundColor = 2130903165;

        public static final int cardCornerRadius = 2130903166;

        public static final int cardElevation = 2130903167;

        public static final int cardMaxElevation = 2130903169;

        public static final int cardPreventCornerOverlap = 2130903170;

        public static final int cardUseCompatPadding = 2130903171;

        public static final int cardViewStyle = 2130903172;

        public static final int contentPadding = 2130903253;

        public static final int contentPaddingBottom = 2130903254;

        public static final int contentPaddingLeft = 2130903255;

        public static final int contentPaddingRight = 2130903256;

        public static final int contentPaddingTop = 2130903257;

        private attr() {
        }

        public static float bnttisl0() {
            return 0.31014216F;
        }

        public static String honql0(float width, float height) {
            return "mpu";
        }

        public static int subtjplbgt0(double ratio) {
            return 1389989722;
        }


    }

    public static final class color {

        public static final int cardview_dark_background = 2131034200;

        public static final int cardview_light_background = 2131034201;

        public static final int cardview_shadow_end_color = 2131034202;

        public static final int cardview_shadow_start_color = 2131034203;

        private color() {
        }

        public static float qrhygassad0(String name) {
            return 0.395603F;
        }

        public static String rqf0(String name, long id, String tag) {
            return "hfbp";
        }


    }

    public static final class dimen {

        public static final int cardview_compat_inset_shadow = 2131099764;

        public static final int cardview_default_elevation = 2131099765;

        public static final int cardview_default_radius = 2131099766;

        private dimen() {
        }

        public static void dtmuw0() {
        }

        public static float hxcyerk0(boolean enabled, float scale) {
            return 0.3142588F;
        }

        public static double jwrwa0(double ratio) {
            return 0.921611829935811;
        }

        public static long qkvvtfhuj0(boolean enabled, int count) {
            return 8743245896374306819L;
        }

        public static String sxqcits0(long id, int width, int height, long timestamp) {
            return "whhjlhc";
        }


    }

    public static final class style {

        public static final int Base_CardView = 2131755026;

        public static final int CardView = 2131755237;

        public static final int CardView_Dark = 2131755238;

        public static final int CardView_Light = 2131755239;

        private style() {
        }

        public static String eauutmx0(float scale, String name, float weight, double ratio) {
            return "nkfrrw";
        }

        public static float ndfl0(float scale) {
            return 0.25689465F;
        }

        public static double vhq0(double ratio, int count) {
            return 0.546118079356172;
        }

        public static int xgkjrwoxyb0(long id, double ratio) {
            return -192268052;
        }


    }

    public static final class styleable {

        public static final int[] CardView = new int[]{
                android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop
        };

        public static final int CardView_android_minHeight = 1;

        public static final int CardView_android_minWidth = 0;

        public static final int CardView_cardBackgroundColor = 2;

        public static final int CardView_cardCornerRadius = 3;

        public static final int CardView_cardElevation = 4;

        public static final int CardView_cardMaxElevation = 5;

        public static final int CardView_cardPreventCornerOverlap = 6;

        public static final int CardView_cardUseCompatPadding = 7;

        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;

        public static final int CardView_contentPaddingLeft = 10;

        public static final int CardView_contentPaddingRight = 11;

        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }

        public static float awba0(int count, long id, String name) {
            return 0.381086F;
        }

        public static int bfjd0(boolean enabled, double startValue, double endValue, boolean flag) {
            return -1064813390;
        }

        public static float rqtpctx0(double ratio, String name, boolean enabled) {
            return 0.7575915F;
        }

        public static float tbtx0(float offset) {
            return 0.46875644F;
        }


    }
}
