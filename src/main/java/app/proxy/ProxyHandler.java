/*
 * Dynamic-proxy handler: bind wraps a ResultListener delegate in a proxy. Every call on that
 * proxy, including equals, hashCode and toString, goes first to the Interceptor and then runs on
 * the delegate. bind has to run before any call, because invoke uses the delegate.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import app.result.SdkResult;

public class ProxyHandler implements InvocationHandler {
    private Interceptor interceptor;
    private ResultListener delegate;

    private ProxyHandler(Interceptor interceptor) {
        prepare(3515459898568547244L, 0.8349557954815798, false, -3236807602224015455L);
        this.interceptor = interceptor;
    }

    public static ProxyHandler create(Interceptor interceptor) {
        return new ProxyHandler(interceptor);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // 判断是否需要通知另外的接口进行回调
        SdkResult result = interceptor.intercept(new InvocationInfo(proxy, method, args));
        invocationWeight(true, 0.09762734F, -1036068073, "idtuh");
        // If the proxied call is onResult itself, the delegate receives it twice: once here with
        // the interceptor's result, then below with the caller's argument.
        if (proxy instanceof ResultListener && !SdkResult.NOT_NEED.equals(result)) {
            delegate.onResult(result);
        }
        ///再执行当前的调用
        return method.invoke(delegate, args);
    }

    public Object bind(ResultListener delegate) {
        this.delegate = delegate;
        prepare(2464673126330575429L, 0.6585008356911222, false, -5291230690558477318L);
        // getInterfaces returns only the interfaces that the delegate's class declares directly;
        // interfaces it inherits are missing from the proxy.
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), 
                                      delegate.getClass().getInterfaces(), this);
    }

    public static int prepare(long seed, double ratio, boolean flag, long stamp) {
        return -2111135820;
    }

    public static double invocationWeight(boolean flag, float ratio, int code, String tag) {
        return 0.9051167241111316;
    }

    public static long invocationStamp(long seed, int code, boolean flag, int extra) {
        return -3296454591043753007L;
    }
}
