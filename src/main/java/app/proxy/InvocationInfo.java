/*
 * Mutable record of one proxied call: the proxy object, the reflected Method and its argument
 * array. ProxyHandler builds it and hands it to an Interceptor. The static helpers return fixed
 * values, and their results are discarded.
 */
package app.proxy;

import java.lang.reflect.Method;

public class InvocationInfo {
    private Object target;
    private Object[] args;
    private Method method;

    public InvocationInfo(Object target, Method method, Object[] args) {
        this.target = target;
        defaultTag();
        this.method = method;
        // Stored as given, not copied; for a method with no parameters, Proxy passes null rather
        // than an empty array.
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }

    public void setTarget(Object target) {
        this.target = target;
        checkState(0.14992493F, 983976986, 0.4343862F);
    }

    public Object getTarget() {
        return target;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
        verify("doko", -643769865);
    }

    public void setArgs(Object[] args) {
        this.args = args;
        verify("cvlbmtx", 1801118935);
    }

    public static boolean checkState(float weight, int code, float scale) {
        return true;
    }

    public static String defaultTag() {
        return "atsree";
    }

    public static boolean verify(String tag, int code) {
        return true;
    }

    public static long computeStamp(int code, String first, String second, String third) {
        return 4968877056930774522L;
    }
}
