/*
 * Reads the device OAID from a vendor identifier SDK entirely through reflection, so nothing fails
 * at load time when that SDK is absent. initSdk passes a dynamic listener proxy backed by
 * OaidHandler, together with the inherited context, to the SDK's InitSdk. On callback, the handler
 * stores the id through setOaid and forwards it to the IdCallback; getOaid returns the stored
 * value. Setup failures are swallowed.
 */
package app.oaid;

import android.content.Context;
import android.text.TextUtils;

import com.xunmeng.exceptions.OaidException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import errors.ExceptionLogger;

import identity.IdCallback;
import identity.IdProvider;

public class OaidProvider extends IdProvider {

    /**
     * Tries the listener interface under two package names in turn, logging each miss. It throws
     * only when both lookups fail.
     */
    private Class<?> loadIdentifierListenerClass() throws ClassNotFoundException {
        try {
            return Class.forName("com.bun.miitmdid.core.IIdentifierListener");
        } catch (ClassNotFoundException e) {
            ExceptionLogger.log(e);
        }
        try {
            return Class.forName("com.bun.supplier.IIdentifierListener");
        } catch (ClassNotFoundException e) {
            ExceptionLogger.log(e);
            throw new ClassNotFoundException("Didn't find class IIdentifierListener");
        }
    }

    @Override
    public void initSdk(final IdCallback listener) {
        try {
            OaidHandler handler = new OaidHandler(this, listener);
            Class<?> idClass = Class.forName("com.bun.miitmdid.core.MdidSdk");
            Class<?> listenerClass = loadIdentifierListenerClass();
            Object listenerObj = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[] { listenerClass }, handler);
            // InitSdk is matched on the exact parameter types (Context, listener interface); a
            // mismatch throws and is swallowed below.
            Method initMethod = idClass.getDeclaredMethod("InitSdk", new Class[] { Context.class, listenerClass });
            initMethod.setAccessible(true);
            initMethod.invoke(idClass.newInstance(), new Object[] { context, listenerObj });
        } catch (Throwable ignored) {
        }
    }

    @Override
    public String getOaid() {
        return oaid;
    }

    public void setOaid(String data) {
        this.oaid = data;
    }

    public static class OaidHandler implements InvocationHandler {
        private final IdCallback listener;
        private final OaidProvider provider;

        private OaidHandler(OaidProvider provider, IdCallback listener) {
            this.listener = listener;
            this.provider = provider;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args)
                throws OaidException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Only OnSupport is handled; any other method invoked on the proxy throws
            // OaidException.
            if (!method.getName().equals("OnSupport")) {
                throw new OaidException();
            }
            // The id is read through the declared type of the second parameter, so the getter
            // lookup works even when the argument is null.
            Class<?> helperClass = method.getParameterTypes()[1];
            Object helper = args[1];
            Method getter = helperClass.getDeclaredMethod("getOAID");
            String oaid;
            if (helper != null) {
                getter.setAccessible(true);
                oaid = (String) getter.invoke(helper);
            } else {
                oaid = "";
            }
            // An empty id or a missing callback aborts here, before the provider's stored id is
            // changed.
            if ((TextUtils.isEmpty(oaid)) || (listener == null)) {
                throw new OaidException();
            }
            provider.setOaid(oaid);
            listener.onResult(oaid);
            return null;
        }
    }
}
