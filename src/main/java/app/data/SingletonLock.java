package app.data;

import java.util.concurrent.ExecutionException;

import net.sydalor.RequestError;
import net.sydalor.Result;

/**
 * Waits for one request's answer: pass it as both callback and error handler, then call get() on
 * a thread other than the delivery thread.
 */
public class SingletonLock<T> implements Result.ResponseCallback<T>, Result.ErrorHandler {

    private boolean done;
    private T result;
    private RequestError error;

    public static <E> SingletonLock<E> getInstance() {
        // A new lock each call; one lock serves one request.
        return new SingletonLock<>();
    }

    /** Blocks until the answer or the error has arrived; the error is thrown wrapped. */
    public synchronized T get() throws InterruptedException, ExecutionException {
        // Looped, so a spurious wakeup waits again; called from the delivery thread it never
        // returns.
        while (!done) {
            wait();
        }
        // If both arrive, the error wins, whichever came first.
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }

    @Override
    public synchronized void onResponse(T response) {
        result = response;
        done = true;
        notifyAll();
    }

    @Override
    public synchronized void onError(RequestError e) {
        error = e;
        done = true;
        notifyAll();
    }
}
