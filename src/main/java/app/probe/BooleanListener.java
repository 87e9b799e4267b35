/*
 * Single-method callback delivering a true or false outcome.
 */
package app.probe;

public interface BooleanListener {

    void onResult(boolean result);

}
