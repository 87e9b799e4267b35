/*
 * Produces a LoadTask's result in the background; a thrown exception becomes a null result.
 */
package app.task;

public interface ResultSupplier<T> {

    T call() throws Exception;

}
