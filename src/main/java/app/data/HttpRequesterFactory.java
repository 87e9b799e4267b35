package app.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.sydalor.HttpExecutor;

/**
 * Makes the executors the app sends its backend requests through: four worker threads over
 * HttpURLConnection, answers delivered on the main thread.
 */
public class HttpRequesterFactory {

    public static HttpExecutor createExecutor(Context context) {
        // The pool keeps at most 4096 bytes of read buffers; four threads send at once.
        return new HttpExecutor(new UrlConnectionHandler(new ApiConfig(4096)),
                new HttpExecutor.HandlerListener(new Handler(Looper.getMainLooper())), 4);
    }

    public static HttpExecutor create(Context context) {
        return createExecutor(context);
    }
}
