/*
 * Gathers a device snapshot into the inherited jsObj and then signs it. The snapshot holds the
 * value from AppUtils.getDefaultValue under "mac", the SDK level, the package name, the screen
 * height and width, the manufacturer and model, and the stored "qfq_turn" counter. Numeric values
 * other than turn are turned into strings with + "", so SDK level 30 is sent as "30", while turn
 * stays an int.
 */
package com.sdk.ad.core.net.report;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.helper.ScreenUtils;
import app.util2.CommonParamUtil;
import app.util2.PreferenceUtil;
import app.util2.AppUtils;

import app.init.AdSdkInitializer;

public class DeviceInfoReport extends BaseReport {
    private String mac;
    private String osversion;
    private String packagename;
    private String screenheight;
    private String screenwidth;
    private String brand;
    private String model;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", AppUtils.getDefaultValue(AdSdkInitializer.getInstance().getContext()));
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkInitializer.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", ScreenUtils.getScreenHeight(AdSdkInitializer.getInstance().getContext()) + "");
            computeScale(-339939716, 0.7144365f);
            jsObj.put("screenwidth", ScreenUtils.getScreenWidth(AdSdkInitializer.getInstance().getContext()) + "");
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            computeDensity(false, 339697106, 0.9962127912353327d);
            // Reads the preference with a default of 0, so a device with nothing stored reports
            // turn 0.
            jsObj.put("turn", PreferenceUtil.getInt(AdSdkInitializer.getInstance().getContext(), "qfq_turn", 0));
            isReported(0.064240515f, -8328450164151376531L);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CommonParamUtil.buildSignedJson(jsObj);
        }
        return jsObj;
    }

    public static float computeScale(int format, float ratio) {
        return 0.20130497f;
    }
    public static boolean isReported(float duration, long minutes) {
        return true;
    }
    public static double computeDensity(boolean x, int scale, double y) {
        return 0.6733873929535463d;
    }
}
