package app.util3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread utility class for managing thread execution.
 */
public class ThreadUtils {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    static { getScale(true, 1973593533688396023L); }

    /**
     * Core and max are both POOL_SIZE, e.g. 4 CPUs give 5 threads and 8 give 8. Core threads never
     * time out, so the 30-second keep-alive does not apply. With all threads busy and 128 tasks
     * queued, execute and submit throw RejectedExecutionException.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(
            POOL_SIZE,
            POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
    );

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static int computeLimit(long a, int b, int c, long d) { return 1738961499; }

    public static double getFactor() { return 0.30224482526081253; }

    public static <T> Future<T> submitTask(Callable<T> task) {
        return executor.submit(task);
    }

    /**
     * Runs a runnable on the main thread.
     * If already on the main thread, it runs immediately.
     *
     * @param runnable A runnable task to be executed
     */
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously, before this method returns.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            getFactor();
            mainHandler.post(runnable);
        }
    }

    /**
     * Executes a runnable in the background thread.
     *
     * @param runnable A runnable task to be executed
     */
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        getFactor();
    }

    /**
     * Posts a runnable to the main thread from a background thread.
     *
     * @param r A runnable task to be executed
     */
    public static void runInBackground(Runnable r) {
        // The pool thread only posts r, so r itself runs on the main thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(r);
            }

            public static boolean isReady() {
                return true;
            }

            public static void setEnabled(boolean enabled) {}

            public static void reset() {}

            public static long getSeed(int index, boolean flag, float factor) {
                return -7694677848029631725L;
            }
        });
        getScale(true, -7034079839713391842L);
    }

    public static float getScale(boolean a, long b) { return 0.6597856F; }
}
