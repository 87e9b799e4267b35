/*
 * Holds two text lines, an ad configuration and an icon, all filled from JSON by jsonToObject.
 * Each value is copied only when its key is present, so absent keys keep earlier values.
 */
package epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport;

import java.io.Serializable;

import org.json.JSONObject;

public class PullVideo2Model implements Serializable {

    public String text1;
    public String text2;
    public AdConfig adConfig;
    public Icon icon;

    public void jsonToObject(JSONObject jsonObj) {
        if (jsonObj.has("text1")) {
            text1 = jsonObj.optString("text1");
        }
        if (jsonObj.has("text2")) {
            text2 = jsonObj.optString("text2");
        }
        // An adConfig object always produces a new AdConfig, even when it is empty. For example,
        // {"adConfig":{}} gives time 0, adCode null and adType 0.
        if (jsonObj.has("adConfig")) {
            JSONObject jso = jsonObj.optJSONObject("adConfig");
            if (jso != null) {
                adConfig = new AdConfig();
                if (jso.has("time")) {
                    adConfig.time = jso.optInt("time");
                }
                if (jso.has("adCode")) {
                    adConfig.adCode = jso.optString("adCode");
                }
                if (jso.has("adType")) {
                    adConfig.adType = jso.optInt("adType");
                }
            }
        }
        if (jsonObj.has("icon")) {
            JSONObject jso = jsonObj.optJSONObject("icon");
            // Unlike adConfig, an icon object without iconUrl creates nothing, so icon stays null
            // rather than becoming an empty Icon. A non-null icon therefore always had an iconUrl
            // key.
            if (jso != null && jso.has("iconUrl")) {
                icon = new Icon();
                icon.iconUrl = jso.optString("iconUrl");
            }
        }
    }

    public static class TextInfo implements Serializable {

       public int number;
       public String unit;
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }

    /**
     * The meaning of time, adCode and adType comes only from the JSON. Each keeps its default of 0
     * or null when its sub-key is missing.
     */
    public static class AdConfig implements Serializable {
        public String adCode;
        public int adType;
        public int time;
    }

}
