/*
 * Receives a LoadTask's finished result on the UI thread.
 */
package app.task;

public interface ResultConsumer<T> {

    void accept(T value);

}
