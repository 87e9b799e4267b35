/*
 * Fills a smaller pop-up model from JSON. jsonToObject copies the title, three text lines and
 * adCode, and builds a TopButtonInfo and a CloseButton when those keys hold JSON objects. Missing
 * keys leave fields untouched. fromUrl is never set by jsonToObject, so it keeps whatever a caller
 * assigns.
 */
package epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport;

import java.io.Serializable;

import org.json.JSONObject;

public class PopWindowModel2 implements Serializable {

    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public String fromUrl;

    public void jsonToObject(JSONObject jsonObj) {
        if (jsonObj.has("title")) {
            title = jsonObj.optString("title");
        }
        if (jsonObj.has("text1")) {
            text1 = jsonObj.optString("text1");
        }
        if (jsonObj.has("text2")) {
            text2 = jsonObj.optString("text2");
        }
        if (jsonObj.has("text3")) {
            text3 = jsonObj.optString("text3");
        }
        if (jsonObj.has("adCode")) {
            adCode = jsonObj.optString("adCode");
        }

        // A topButtonInfo key holding a non-object makes optJSONObject return null and leaves the
        // field as it was. An object always produces a new instance, so any sub-key it lacks
        // becomes 0 or null.
        if (jsonObj.has("topButtonInfo")) {
            JSONObject jso = jsonObj.optJSONObject("topButtonInfo");
            if (jso != null) {
                topButtonInfo = new TopButtonInfo();
                if (jso.has("data")) {
                    topButtonInfo.data = jso.optString("data");
                }
                if (jso.has("text")) {
                    topButtonInfo.text = jso.optString("text");
                }
                if (jso.has("able")) {
                    topButtonInfo.able = jso.optInt("able");
                }
                if (jso.has("isVideo")) {
                    topButtonInfo.isVideo = jso.optInt("isVideo");
                }
            }
        }
        if (jsonObj.has("closeButton")) {
            JSONObject jso = jsonObj.optJSONObject("closeButton");
            if (jso != null) {
                closeButton = new CloseButton();
                if (jso.has("visible")) {
                    closeButton.visible = jso.optInt("visible");
                }
                if (jso.has("time")) {
                    closeButton.time = jso.optInt("time");
                }
                if (jso.has("data")) {
                    closeButton.data = jso.optString("data");
                }
            }
        }
    }


    /**
     * This type is separate from PopWindowModel.TopButtonInfo: it has able where that one has
     * multipleCount, so the two cannot be used in place of each other.
     */
    public static class TopButtonInfo implements Serializable {
        public int able;
        public String data;
        public String text;
        public int isVideo;
    }

    /**
     * This has the same fields as PopWindowModel.CloseButton but is a distinct type, so values
     * must be copied field by field to move between them.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;
    }
}
