/*
 * Lets a thread block on a Glide load until it produces a resource, fails or is cancelled. Glide
 * sizes the load through getSize, stores its Request via setRequest, and reports the outcome
 * through the RequestListener callbacks. Those callbacks set one of three flags and wake the
 * waiters, while both get methods wait on this object's monitor through a Waiter until a flag is
 * set. The resource is recorded only by the listener form of onResourceReady, not the Target form,
 * so the instance must also be attached as the request's listener. cancel marks the future and can
 * post run to the handler, which clears the Request on that handler's thread.
 */
package glide.future;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

/**
 * A {@link java.util.concurrent.Future} that can be used with Glide to load a resource and retrieve the resource in a
 * blocking manner. A request can only be used with a single load.
 *
 * @param <R> The type of resource that will be loaded.
 */
public class RequestFuture<R> implements FutureTarget<R>, RequestListener<R>, Runnable {

    /**
     * Waiter holds no state, so one shared instance serves every future; the constructor that
     * takes a Waiter lets tests substitute their own.
     */
    private static final Waiter DEFAULT_MONITOR = new Waiter();

    private final int width;
    private final int height;
    private final boolean assertBackground;
    private final Waiter monitor;

    @Nullable
    private R resource;

    @Nullable
    private Request request;

    @Nullable
    private GlideException exception;

    /**
     * The three outcome flags are only read and written inside synchronized methods and are never
     * reset, so once isDone turns true it stays true.
     */
    private boolean resultReady;

    private boolean loadFailed;

    private boolean cancelled;

    private final Handler handler;

    public RequestFuture(
            Handler handler,
            int width,
            int height) {
        this(handler, width, height, true, DEFAULT_MONITOR);
    }

    public RequestFuture(Handler handler, int width, int height, boolean assertBackground,
                         Waiter waiter) {
        this.handler = handler;
        this.width = width;
        this.height = height;
        this.assertBackground = assertBackground;
        monitor = waiter;
    }


    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling a finished future fails with false. Otherwise waiters are woken and find the
        // cancelled flag.
        if (isDone()) {
            return false;
        }

        cancelled = true;

        monitor.notifyWaiters(this);
        // The clear happens later, on the handler's thread, through run. Without
        // mayInterruptIfRunning the Request keeps loading and only the waiters give up.
        if (mayInterruptIfRunning) {
            postToHandler();
        }
        return true;
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        try {
            return awaitResult(null);
        } catch (TimeoutException e) {
            // This should never happen because we don't set a timeout above.
            throw new AssertionError(e);
        }
    }

    @Override
    public R get(long timeout, @NonNull TimeUnit timeunit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return awaitResult(timeunit.toMillis(timeout));
    }

    /**
     * With assertBackground, Glide's check rejects a main-thread caller unless the outcome is
     * already known, since waiting there would block that thread. A null timeout waits without
     * limit (wait(0)). A timeout of 0 or less never waits and ends in TimeoutException if nothing
     * has arrived.
     */
    private synchronized R awaitResult(final Long timeoutMillis) throws ExecutionException,
            InterruptedException, TimeoutException {
        if (assertBackground && !isDone()) {
            Util.assertBackgroundThread();
        }

        if (cancelled) {
            throw new CancellationException();
        } else if (loadFailed) {
            throw new ExecutionException(exception);
        } else if (resultReady) {
            return resource;
        }

        if (timeoutMillis == null) {
            monitor.waitOn(this, 0 /*timeoutMillis*/);
        } else if (timeoutMillis > 0) {
            long now = System.currentTimeMillis();
            long deadline = now + timeoutMillis;
            // The loop absorbs early wake-ups. With a 500 ms timeout and a wake at 200 ms with no
            // result, it waits again for the remaining 300 ms, stopping at the deadline or once
            // isDone is true.
            while (!isDone() && now < deadline) {
                monitor.waitOn(this, deadline - now);
                now = System.currentTimeMillis();
            }
        }

        // The interrupt is checked first, so it wins even if a result arrived meanwhile;
        // Thread.interrupted also clears the flag before the throw.
        if (Thread.interrupted()) {
            // Doing this clears the interrupted flag, throwing doesn't.
            throw new InterruptedException();
        } else if (loadFailed) {
            throw new ExecutionException(exception);
        } else if (cancelled) {
            throw new CancellationException();
        } else if (!resultReady) {
            throw new TimeoutException();
        }

        return resource;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return cancelled || resultReady || loadFailed;
    }

    private void postToHandler() {
        handler.post(this);
    }

    /**
     * Runs on the handler's thread after cancel(true). Clearing the Request stops the load, and
     * nulling the field makes a second run do nothing.
     */
    @Override
    public void run() {
        if (request != null) {
            request.clear();
            request = null;
        }
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // The fixed width and height are reported at once, so the load starts without waiting for
        // any view measurement.
        cb.onSizeReady(width, height);
    }


    @Override
    public synchronized void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
    }


    @Override
    public synchronized boolean onLoadFailed(@Nullable GlideException e, Object model,
                                             Target<R> target, boolean isFirstResource) {
        loadFailed = true;
        this.exception = e;

        monitor.notifyWaiters(this);
        // Returning false tells Glide the listener did not consume the failure, so the target's
        // own onLoadFailed is still called.
        return false;
    }

    @Override
    public synchronized boolean onResourceReady(R resource, Object model,
                                                       Target<R> target, DataSource dataSource, boolean isFirstResource) {
        resultReady = true;
        this.resource = resource;

        monitor.notifyWaiters(this);
        // Returning false likewise lets Glide go on to the Target form of onResourceReady, which
        // ignores the resource.
        return false;
    }

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    @Nullable
    public Request getRequest() {
        return request;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public synchronized void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        // Do nothing.
    }

    @VisibleForTesting
    public static class Waiter {

        /**
         * wait and notifyAll require the caller to hold the object's monitor. Every caller here
         * runs inside a synchronized method of the same future, and wait releases that lock while
         * blocked, so the callbacks can enter and set a flag.
         */
        public void waitOn(Object object, long timeoutMillis) throws InterruptedException {
            object.wait(timeoutMillis);
        }

        public void notifyWaiters(Object object) {
            object.notifyAll();
        }
    }
}
