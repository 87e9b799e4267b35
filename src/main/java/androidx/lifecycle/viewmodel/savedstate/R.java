package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {
    }

    public static long xbwiixvoy0(boolean enabled, long id, String name) {
        return 3561420512349704685L;
    }

}
