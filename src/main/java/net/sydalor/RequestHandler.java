/*
 * Contract for running a request, yielding a NetworkResponse or throwing RequestError.
 */
package net.sydalor;

public interface RequestHandler {
    NetworkResponse execute(Request<?> request) throws RequestError;
}
