/*
 * Holds shared constants: the preference file name, the preference keys AdController reads and
 * writes, and level, status, mode and endpoint values.
 */
package sdk.ads;

public final class SdkConstants {

    /**
     * Used as the preference file name for every EventKeys read and write in AdController.
     */
    public static final String SDK_NAME = "tramini";
    public static final int TYPE_NONE = 0;
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_SECONDARY = 2;
    public static final String VERSION = "1.0.2";
    public static final boolean DEBUG = false;

    public static final class EventKeys {
        /**
         * Blanked by AdController.handleEvent before it reloads ads.
         */
        public static final String CE_PE_KEY = "P_CE_PE";
        /**
         * Holds the daily counter string that updateDailyCount parses and rewrites.
         */
        public static final String IL_O_KEY = "P_IL_O";
        public static final String SY_KEY = "P_SY";
        public static final String UD_TE_KEY = "P_UD_TE";
        public static final String ASF_ATT_KEY = "S_ASF_ATT";
        public static final String AJS_ATT_KEY = "S_AJS_ATT";
    }

    public static final class LevelCodes {
        public static final int LEVEL_NONE = 0;
        public static final int LEVEL_LOW = 1;
        public static final int LEVEL_HIGH = 2;
    }

    public static final class StatusCodes {
        public static final int STATUS_SUCCESS = 1;
        public static final int STATUS_FAILURE = 2;
    }

    public static final class Endpoints {
        public static final String ADS_URL = "https://aa.adservice.example/v1/d_api";
        public static final String REPORT_URL = "https://pitk.adservice.example/v1/ptk";
        public static final String API_VERSION = "1.0";
    }

    public static final class ModeFlags {
        /**
         * Not final, so any code can change these values at runtime.
         */
        public static int MODE_PRIMARY = 1;
        public static int MODE_SECONDARY = 2;
    }
}
