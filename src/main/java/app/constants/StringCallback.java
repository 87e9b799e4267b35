/*
 * Single-method callback that receives one String result, passed as url.
 */
package app.constants;

public interface StringCallback {
    void onResult(String url);
}
