/*
 * Hook that ProxyHandler calls first on every proxied call, returning an SdkResult.
 */
package app.proxy;

import app.result.SdkResult;

public interface Interceptor  {
    SdkResult intercept(InvocationInfo invocationInfo);
}
