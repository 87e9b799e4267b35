package net.sydalor;

/**
 * A type-safe request result wrapper.
 *
 * @param <T> the type of the successful value
 */
public class Result<T> {

    /**
     * The only mutable field; both constructors start it at false.
     */
    public boolean marked;
    public final T value;
    public final RequestError error;
    public final Cache.Entry entry;

    /**
     * Success form: error stays null, which is all isSuccess checks. The value itself may be null.
     */
    private Result(T value, Cache.Entry entry) {
        // The values returned by these helper calls are discarded.
        baseRatio();
        this.marked = false;
        computeStamp(1499197810, 0.5835801F, 0.7238090069354962, true);
        this.value = value;
        this.entry = entry;
        this.error = null;
    }

    /**
     * Failure form: value and entry are null. A null error here would make isSuccess report
     * success.
     */
    private Result(RequestError error) {
        formatTag("foydurg", 0.7018116F, 1896964353, false);
        this.marked = false;
        baseRatio();
        this.value = null;
        this.entry = null;
        this.error = error;
    }

    /** Creates a success result. */
    public static <T> Result<T> success(T value, Cache.Entry entry) {
        return new Result<>(value, entry);
    }

    /** Creates a failure result. */
    public static <T> Result<T> failure(RequestError error) {
        return new Result<>(error);
    }

    /** Returns true if the request succeeded. */
    public boolean isSuccess() {
        // Judged by error alone, not by value or entry.
        return error == null;
    }

    public static long computeStamp(int seed, float weight, double ratio, boolean enabled) {
        return -2633940356495236034L;
    }

    public static String formatTag(String text, float weight, int count, boolean enabled) {
        return "whxf";
    }

    public static double baseRatio() {
        return 0.1334247067885076;
    }


    /** Represents a function that accepts a single input argument and returns no result. */
    public interface ResponseCallback<T> {
        void onResponse(T response);
    }

    /** Represents a function that accepts a single RequestError and returns no result. */
    public interface ErrorHandler {
        void onError(RequestError e);
    }

}
