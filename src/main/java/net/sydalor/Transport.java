package net.sydalor;

import shared.network.http.client.request.errors.RequestError;

public interface Transport {
    /**
     * Takes an error and may rethrow it, or another RequestError, to the caller.
     */
    void send(RequestError e) throws RequestError;

    int getCode();

    int getTimeout();
}
