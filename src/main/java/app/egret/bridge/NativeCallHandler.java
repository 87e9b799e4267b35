/*
 * Takes calls from JS and answers them. callback decodes a Base64 JSON message with nameSpace,
 * funName, funId and up to three arguments. In namespace QFQ2019, a fixed set of names is handled
 * in a switch and answered through qfqActiveSendToJS, tagged with funId. Other names, and names in
 * other namespaces, go by reflection to the object registered for that namespace, and to its
 * MethodMarker-annotated methods only. clear empties both the registered objects and the method
 * cache.
 */
package app.egret.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager2;

import app.ads.util.AdManager;
import app.ads.util.SensorsTracker;

import app.numbers.MethodMarker;

public class NativeCallHandler implements INativePlayer.INativeInterface {

    private Map<String, Object> registeredObjects = new HashMap<>();
    /**
     * The cache is keyed by method name only and is shared by all namespaces, so the first class
     * scanned decides which Method a name resolves to until clear runs.
     */
    private HashMap<String, Method> methodCache;
    private static final String NAME_SPACE_KEY = "nameSpace";
    private static final String FUN_NAME_KEY = "funName";
    private static final String FUN_ID_KEY = "funId";
    private static final String ARG1_KEY = "arg1";
    private static final String ARG2_KEY = "arg2";
    private static final String ARG3_KEY = "arg3";

    /**
     * A weak reference, so the handler does not keep a finished activity alive.
     */
    public WeakReference<Activity> activityRef;

    public NativeCallHandler(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.methodCache = new HashMap<>();
    }

    /**
     * Any failure while checking counts as gone.
     */
    private boolean isActivityGone() {
        try {
            Activity activity = this.activityRef == null ? null : this.activityRef.get();
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } catch (Exception exception) {
            exception.printStackTrace();
            return true;
        }
    }

    @Override
    public void callback(String json) {
        String responseData;
        String nameSpace = "";
        String funName = "";
        String nativeFunName = "";
        try {
            String jsonStr = new String(Base64.decode(json.getBytes(), Base64.DEFAULT));

            JSONObject object = new JSONObject(jsonStr);
            // A missing key throws JSONException, which the outer catch prints, and the call is
            // then dropped.
            nameSpace = object.getString(NAME_SPACE_KEY);
            funName = object.getString(FUN_NAME_KEY);
            nativeFunName = object.getString(FUN_ID_KEY);

            if ("QFQ2019".equals(nameSpace)) {//Android系统原生功能
                if (isActivityGone()) {
                    // JS still gets an answer, "error", when the activity is gone.
                    responseData = "error";
                } else {
                    switch (funName) {
                        case "getToken":
                            responseData = AdManager.getBrand();
                            break;
                        case "readData":
                            responseData = AdManager.getWebToken(this.activityRef.get(), object.optString(ARG1_KEY));
                            break;
                        case "writeData":
                            AdManager.openUrl(this.activityRef.get(), object.optString(ARG1_KEY), object.optString(ARG2_KEY));
                            // These cases and track send no reply to JS.
                            return;
                        case "openWechatMicrApp":
                            AdManager.setPreference(object.optString(ARG1_KEY), object.optString(ARG2_KEY));
                            return;
                        case "track":
                            if (AdManager2.getSettings().isTrackingEnabled()) {
                                JSONObject jo = null;
                                try {
                                    String json2 = object.optString(ARG2_KEY);
                                    // A missing or malformed arg2 is ignored, and the event is
                                    // tracked with null properties.
                                    if (!TextUtils.isEmpty(json2)) {
                                        jo = new JSONObject(json2);
                                    }
                                } catch (Exception ignored) {
                                }
                                SensorsTracker.track(object.optString(ARG1_KEY), jo);
                            }
                            return;
                        case "getMemberId":
                            responseData = AdManager.getMemberId();
                            break;
                        case "getAppAdConfigString":
                            responseData = AdManager.getAdInfo();
                            if (TextUtils.isEmpty(responseData)) {
                                // Keeps the reply parseable as a JSON object.
                                responseData = "{}";
                            }
                            break;
                        case "sign":
                            responseData = AdManager.toJsonString(object.optString(ARG1_KEY));
                            break;
                        case "getVideoCountWithType":
                            // optInt yields 0 when arg1 is missing or not a number.
                            responseData = String.valueOf(AdManager.getStatusColor(object.optInt(ARG1_KEY)));
                            break;
                        default:
                            responseData = "NoSuchMethod";
                            break;
                    }
                }
                // An unknown QFQ2019 name falls through to reflective dispatch on the object
                // registered as QFQ2019.
                if (!"NoSuchMethod".equals(responseData)) {
                    EgretBridge.getInstance().sendToJsWithArgs("qfqActiveSendToJS", nameSpace, funName, nativeFunName, responseData);
                   return;
                }
            }

            Object television = this.registeredObjects.get(nameSpace);
            if (television == null) return;

            Method method = this.methodCache.get(funName);

            if (method == null) {
                // On a cache miss, every public annotated method of the class is cached by name,
                // and with overloads the last one seen wins. A name that is not annotated triggers
                // this scan again on each call.
                for (Method method1 : television.getClass().getMethods()) {
                    if (method1.getAnnotation(MethodMarker.class) != null) {
                        if (method1.getName().equals(funName))
                            method = method1;
                        methodCache.put(method1.getName(), method1);
                    }
                }
            }

            if (method == null) return;

            List<Object> arguments = new ArrayList<>();
            // The arguments are compacted in order: a message with arg1 and arg3 but no arg2
            // yields two arguments, and the target's parameters must accept String.
            if (object.has(ARG1_KEY)) arguments.add(object.getString(ARG1_KEY));
            if (object.has(ARG2_KEY)) arguments.add(object.getString(ARG2_KEY));
            if (object.has(ARG3_KEY)) arguments.add(object.getString(ARG3_KEY));

            int argSize = method.getParameterTypes().length;
            // A count mismatch drops the call without a reply.
            if (arguments.size() != argSize) return;

            Class<?> returnType = method.getReturnType();

            method.setAccessible(true);
            Object data = method.invoke(television, arguments.toArray());

            // For a void method, invoke returns null, so the null check is what prevents a reply.
            if (returnType != Void.class && data != null) {
                EgretBridge.getInstance().sendToJsWithArgs("qfqActiveSendToJS", nameSpace, funName, nativeFunName, data.toString());
            }
        } catch (JSONException | IllegalAccessException | InvocationTargetException exception) {
            exception.printStackTrace();
        }
    }

    public void registerObject(String nameSpace, Object object) {
        if (object == null) return;
        // The first object registered under a namespace is kept, and later registrations and null
        // objects are ignored.
        if (!this.registeredObjects.containsKey(nameSpace)) {
            this.registeredObjects.put(nameSpace, object);
        }
    }

    public void clear() {
        this.registeredObjects.clear();
        this.methodCache.clear();
    }
}
