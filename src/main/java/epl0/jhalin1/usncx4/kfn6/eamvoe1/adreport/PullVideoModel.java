/*
 * Parses a pull-video configuration from JSON into four optional parts: account info, ad settings,
 * text info and an icon. Each part is built only when its key holds a JSON object. Within a part,
 * a sub-key is copied only if present, so absent values keep that part's defaults.
 */
package epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport;

import java.io.Serializable;

import org.json.JSONObject;

public class PullVideoModel implements Serializable {

    public AccountInfo accountInfo;
    public AdConfig adConfig;
    public TextInfo textInfo;
    public Icon icon;

    public void jsonToObject(JSONObject jsonObj) {
        // An accountInfo object produces a new AccountInfo. When visible is missing it stays 0,
        // and a non-numeric visible also ends up as 0 through optInt.
        if (jsonObj.has("accountInfo")) {
            JSONObject jso = jsonObj.optJSONObject("accountInfo");
            if (jso != null) {
                accountInfo = new AccountInfo();
                if (jso.has("visible")) {
                    accountInfo.visible = jso.optInt("visible");
                }
                if (jso.has("accountDesc")) {
                    accountInfo.accountDesc = jso.optString("accountDesc");
                }
            }
        }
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
        if (jsonObj.has("textInfo")) {
            JSONObject jso = jsonObj.optJSONObject("textInfo");
            if (jso != null) {
                // A new TextInfo starts with preDesc and unit as empty strings, so a textInfo
                // object that lacks them still gives non-null text. For example,
                // {"textInfo":{"number":5}} yields preDesc "", number 5 and unit "".
                textInfo = new TextInfo();
                if (jso.has("preDesc")) {
                    textInfo.preDesc = jso.optString("preDesc");
                }
                if (jso.has("number")) {
                    textInfo.number = jso.optInt("number");
                }
                if (jso.has("unit")) {
                    textInfo.unit = jso.optString("unit");
                }
            }
        }
        if (jsonObj.has("icon")) {
            JSONObject jso = jsonObj.optJSONObject("icon");
            // The icon is created only when iconUrl exists inside the object. Otherwise icon keeps
            // its prior value, which is null on a fresh model.
            if (jso != null && jso.has("iconUrl")) {
                icon = new Icon();
                icon.iconUrl = jso.optString("iconUrl");
            }
        }
    }

    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;
    }

    /**
     * This has the same shape as PullVideo2Model.AdConfig but is a separate type. time and adType
     * default to 0 and adCode to null.
     */
    public static class AdConfig implements Serializable {
        public String adCode;
        public int adType;
        public int time;
    }

    public static class TextInfo implements Serializable {

        /**
         * These empty-string initializers are what keep preDesc and unit non-null when the JSON
         * omits them. number has no initializer and defaults to 0.
         */
        public String preDesc = "";
        public int number;
        public String unit = "";
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }

}
