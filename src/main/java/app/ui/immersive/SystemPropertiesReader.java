/*
 * Reads Android system properties by reflection on android.os.SystemProperties.get(String). The
 * lazily created singleton resolves that method once in its constructor and keeps it in a static
 * field. get invokes it, trims the value, and returns an empty string for a null property, a
 * missing method, a null result or any exception.
 */
package app.ui.immersive;

import android.util.Log;

import java.lang.reflect.Method;

public class SystemPropertiesReader {

    private static Method getPropertyMethod;
    private static SystemPropertiesReader instance;

    /**
     * Tries Class.forName first and then the system class loader. If both fail it returns null,
     * which leaves getPropertyMethod null so every get returns an empty string.
     */
    private Class loadClassSafely(String cls) {
        try {
            return Class.forName(cls);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            final ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            return classLoader.loadClass(cls);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        return null;
    }

    private Method findGetMethod(Class cls) {
        if (cls != null) {
            try {
                return cls.getMethod("get", new Class[] { String.class });
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
        return null;
    }

    private SystemPropertiesReader() {
        Class cls = loadClassSafely("android.os.SystemProperties");
        getPropertyMethod = findGetMethod(cls);
    }

    /**
     * getPropertyMethod is static and used as a static call, which is why invoke is given a null
     * receiver.
     */
    public final String get(String property) {
        try {
            if (property == null) {
                return "";
            }
            final String val = getPropertyMethod != null ?
                    (String) getPropertyMethod.invoke(null, property) :
                    null;
            if (val == null) {
                return "";
            }
            return val.trim();
        } catch (Exception e) {
            return "";
        }
    }

    public static SystemPropertiesReader getInstance() {
        if (instance == null) {
            synchronized (SystemPropertiesReader.class) {
                if (instance == null) {
                    instance = new SystemPropertiesReader();
                }
            }
        }
        return instance;
    }

    private static final String TAG = new String(new char[]{0xd95});

}
