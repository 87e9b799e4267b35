/*
 * send takes a RequestError and may throw one; getters expose code and timeout.
 */
package net.sydalor;

public interface Transport {
    void send(RequestError e) throws RequestError;

    int getCode();

    int getTimeout();
}
