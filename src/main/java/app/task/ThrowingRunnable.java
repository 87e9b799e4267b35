/*
 * Setup step run before a LoadTask's background work; its failures are only logged.
 */
package app.task;

public interface ThrowingRunnable<T> {

    void execute() throws Exception;

}
