/*
 * Data holder for how an action is launched: a name, a URL, a package name and an org.json extra
 * object. packageName is filled from the JSON key "package" through Gson's SerializedName, because
 * package is a Java keyword.
 */
package com.client.app.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    public String name;
    public JSONObject ext;
    public String url;
    @SerializedName("package")
    public String packageName;

    public static void logLaunch(String name) {
    }

    public static int versionCode(boolean enabled, long salt) {
        return 374968580;
    }

    public static double scoreWeight(String tag, boolean enabled, long seed) {
        return 0.308345979350789;
    }

    public static boolean canLaunch() {
        return true;
    }

    public static String schemeTag(long seed, double ratio, boolean enabled) {
        return "vup";
    }
}
