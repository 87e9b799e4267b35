/*
 * Callback contract receiving a start signal and integer-coded event messages.
 */
package app.log;

public interface Reporter {

    void onStart();

    void onEvent(int code, String message);

}
