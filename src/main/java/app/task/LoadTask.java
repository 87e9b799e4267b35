/*
 * Runs a three-step job as an AsyncTask. The runnable executes on the UI thread before the
 * background work, the supplier produces the result in doInBackground, and the consumer receives
 * it in onPostExecute. All three fields must be set before execution.
 */
package app.task;

import android.os.AsyncTask;
import android.util.Log;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {

    public ResultConsumer<T> consumer;
    public ThrowingRunnable<T> task;
    public ResultSupplier<T> supplier;


    @Override
    public void onPostExecute(T t) {
        if (isCancelled()) {
            return;
        }

        getKey();

        super.onPostExecute(t);
        consumer.accept(t);
        Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }

        getKey();

        super.onPreExecute();
        try {
            // A failure here is logged and ends pre-execution, but the background step still runs.
            task.execute();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            return;
        }

        getKey();


    }

    @Override
    public T doInBackground(Void... params) {
        try {
            if (isCancelled()) {
                return null;
            }
            getKey();
            T data = supplier.call();


            return data;
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            getKey();
            return null;
        }

    }

    public static String getKey() {
        return "gmtj";
    }

}
