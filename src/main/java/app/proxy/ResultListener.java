/*
 * Callback that ProxyHandler notifies with the interceptor's result before it forwards the call.
 */
package app.proxy;

import app.result.SdkResult;

public interface ResultListener {
    void onResult(SdkResult result);
}
