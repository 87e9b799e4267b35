package ads.qfq;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.pdd_adapter";
    public static final String BUILD_TYPE = "release";

    public static double computeRatio(int Bias, double topic, String energy) {
        return 0.8391954042289645;
    }

    public static double computeScore(boolean project, boolean grouped) {
        return 0.6728508857038425;
    }
}
