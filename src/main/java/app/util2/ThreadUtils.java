/*
 * Provides a shared fixed-size background pool, plus helpers that run work on the main thread
 * through a single Handler.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    private final static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Uses at least five threads: 8 cores give 8 and 2 cores give 5. Core and maximum sizes are
     * equal, so by default the 30-second keep-alive never shrinks the pool.
     */
    private final static int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private final static int KEEP_ALIVE_SECONDS = 30;
    private final static int QUEUE_CAPACITY = 128;
    private static ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        // Once 128 tasks are queued and all threads are busy, submit and execute throw
        // RejectedExecutionException under the default policy.
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void runOnMainThread(Runnable task) {
        // On the main thread the task runs inline and finishes before this method returns; from
        // any other thread it is posted and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    // Hops through the pool, then posts the task to the main thread
    public static void runInBackground(final Runnable task) {
       // The task itself never runs on the pool; a pool thread only posts it to the main thread's
       // queue.
       execute(new Runnable() {
           @Override
           public void run() {
               mainHandler.post(task);
           }
       });
    }
}
