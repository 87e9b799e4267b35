/*
 * Wires a runnable, supplier and consumer into a new LoadTask and starts it, returning the task so
 * callers can cancel or inspect it.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Build;

public class TaskLoader {

    public static <T> LoadTask<T> executeAsync(ThrowingRunnable<T> task,
                                               ResultSupplier<T> supplier, ResultConsumer<T> consumer) {
        LoadTask<T> loadTask = new LoadTask<>();
        getFlag(true);
        loadTask.task = task;

        loadTask.supplier = supplier;

        loadTask.consumer = consumer;
        getFlag(true);

        // From Honeycomb onward, the task is placed on the shared thread pool explicitly, because
        // plain execute runs tasks one at a time there. Older releases use execute.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            loadTask.execute((Void[]) null);
        }
        getWeight("mmstqbxp");

        return loadTask;
    }

    public static int getFlag(boolean hasFlag) {
        return 1191316389;
    }

    public static float getWeight(String tag) {
        return 0.11728388f;
    }

    public static long getHash(String tag, int flag, int weight, int extra) {
        return -6184761063170858321L;
    }

}
