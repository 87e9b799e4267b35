package net.sydalor;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on a pool of worker threads through a RequestHandler and hands each result to a
 * RequestListener.
 */
public class HttpExecutor {

    private final RequestHandler handler;
    private final RequestListener listener;
    private final ExecutorService workers;

    public HttpExecutor(RequestHandler handler, RequestListener listener, int threads) {
        this.handler = handler;
        this.listener = listener;
        // threads must be at least 1; newFixedThreadPool throws otherwise.
        this.workers = Executors.newFixedThreadPool(threads);
    }

    /** Queues the request and returns at once. */
    public <T> Request<T> execute(final Request<T> request) {
        workers.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Parsing also runs here on the worker. A RequestError or RuntimeException
                    // from either step goes to onFailure, so each request gets one answer.
                    NetworkResponse response = handler.execute(request);
                    listener.onResult(request, request.parseNetworkResponse(response));
                } catch (RequestError e) {
                    listener.onFailure(request, e);
                } catch (RuntimeException e) {
                    listener.onFailure(request, new RequestError(e));
                }
            }
        });
        return request;
    }

    /**
     * Delivers results on the thread of the given handler (the main thread for the app's
     * executors).
     */
    public static class HandlerListener implements RequestListener {

        private final Handler target;

        public HandlerListener(Handler target) {
            this.target = target;
        }

        @Override
        public void onSuccess(final Request<?> request, final Result<?> result, final Runnable runnable) {
            target.post(new Runnable() {
                @Override
                @SuppressWarnings("unchecked")
                public void run() {
                    // The cast holds when the result came from this request's own
                    // parseNetworkResponse.
                    if (result.isSuccess()) {
                        ((Request<Object>) request).deliverResponse(result.value);
                    } else {
                        request.deliverError(result.error);
                    }
                    // runnable runs after delivery, on the same thread.
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });
        }

        @Override
        public void onFailure(Request<?> request, RequestError error) {
            // Failures and results both go through onSuccess, so delivery always happens on
            // target's thread.
            onSuccess(request, Result.failure(error), null);
        }

        @Override
        public void onResult(Request<?> request, Result<?> result) {
            onSuccess(request, result, null);
        }
    }
}
