package app.data;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.sydalor.Result;

import shared.network.http.client.request.errors.RequestError;

/**
 * A request's result as a Future: given to the request as both its response callback and its
 * error handler, get() blocks until one of them is called. It must not be waited on from the
 * thread that delivers the result.
 */
public class SingletonLock<T> implements Future<T>, Result.ResponseCallback<T>, Result.ErrorHandler {
    private boolean resultReceived;
    private T result;
    private RequestError error;

    public static <E> SingletonLock<E> getInstance() {
        return new SingletonLock<>();
    }

    private SingletonLock() {}

    @Override
    public synchronized void onResponse(T response) {
        resultReceived = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized void handle(RequestError e) {
        error = e;
        notifyAll();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return doGet(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return doGet(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    private synchronized T doGet(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        if (timeoutMs == null) {
            while (!isDone()) {
                wait(0);
            }
        } else {
            final long end = System.currentTimeMillis() + timeoutMs;
            while (!isDone()) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                wait(left);
            }
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public synchronized boolean isDone() {
        return resultReceived || error != null;
    }
}
