/*
 * Builds a pop-up model from a JSON object: jsonToObject copies each known top-level key into a
 * field and turns six nested objects into instances of the small button, bounce and extra classes
 * below. A key is copied only when it is present, so absent keys keep the earlier value, including
 * the 0 that the constructor gives noIntercept. Calling the method again overlays a later JSON
 * onto the same object. Every type here implements Serializable, so a filled model can be
 * serialized whole.
 */
package epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 插屏
 */
public class PopWindowModel implements Serializable {

    public String taskId;
    public String actionId;

    public String title;
    public String desc;
    public String iconUrl;
    public String channel;
    public String fromUrl;
    public String coinDesc;
    public String adCode;
    public int adType;
    public int noCache;
    public int hasReward;
    public String rewardUnit;
    public String rewardCount;
    public int noIntercept;
    public BottomButtonInfo bottomButtonInfo;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public BounceAdInfo bounceAdInfo;
    public ExtraButton extraButton;

    /**
     * noIntercept starts at an explicit 0, and jsonToObject changes it only when the key is
     * present.
     */
    public PopWindowModel() {
        noIntercept = 0;
    }

    /**
     * jsonObj must be non-null, because the first has call would throw a NullPointerException.
     * Scalar keys go through optString and optInt, so a numeric string such as "3" under an int
     * key becomes 3, a non-numeric value becomes 0, and a number under a string key is stored as
     * its text form.
     */
    public void jsonToObject(JSONObject jsonObj) {
        if (jsonObj.has("iconUrl")) {
            iconUrl = jsonObj.optString("iconUrl");
        }
        if (jsonObj.has("noIntercept")) {
            noIntercept = jsonObj.optInt("noIntercept");
        }
        if (jsonObj.has("fromUrl")) {
            fromUrl = jsonObj.optString("fromUrl");
        }
        if (jsonObj.has("title")) {
            title = jsonObj.optString("title");
        }
        if (jsonObj.has("hasReward")) {
            hasReward = jsonObj.optInt("hasReward");
        }
        if (jsonObj.has("desc")) {
            desc = jsonObj.optString("desc");
        }
        if (jsonObj.has("rewardUnit")) {
            rewardUnit = jsonObj.optString("rewardUnit");
        }
        if (jsonObj.has("rewardCount")) {
            rewardCount = jsonObj.optString("rewardCount");
        }
        if (jsonObj.has("adCode")) {
            adCode = jsonObj.optString("adCode");
        }
        if (jsonObj.has("channel")) {
            channel = jsonObj.optString("channel");
        }
        if (jsonObj.has("taskId")) {
            taskId = jsonObj.optString("taskId");
        }
        if (jsonObj.has("actionId")) {
            actionId = jsonObj.optString("actionId");
        }
        if (jsonObj.has("adType")) {
            adType = jsonObj.optInt("adType");
        }
        if (jsonObj.has("coinDesc")) {
            coinDesc = jsonObj.optString("coinDesc");
        }
        if (jsonObj.has("noCache")) {
            noCache = jsonObj.optInt("noCache");
        }

        // Every nested block follows the same rule. The key must hold a JSON object; if it holds
        // anything else, optJSONObject returns null and the field keeps its prior value. When it
        // does hold an object, a fresh instance replaces any earlier one, so sub-keys missing from
        // this JSON fall back to 0 or null instead of keeping older values.
        if (jsonObj.has("topButtonInfo")) {
            JSONObject jso = jsonObj.optJSONObject("topButtonInfo");
            if (jso != null) {
                topButtonInfo = new TopButtonInfo();
                if (jso.has("multipleCount")) {
                    topButtonInfo.multipleCount = jso.optInt("multipleCount");
                }
                if (jso.has("text")) {
                    topButtonInfo.text = jso.optString("text");
                }
                if (jso.has("data")) {
                    topButtonInfo.data = jso.optString("data");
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
        if (jsonObj.has("topCloseButton")) {
            JSONObject jso = jsonObj.optJSONObject("topCloseButton");
            if (jso != null) {
                topCloseButton = new TopCloseButton();
                if (jso.has("time")) {
                    topCloseButton.time = jso.optInt("time");
                }
                if (jso.has("data")) {
                    topCloseButton.data = jso.optString("data");
                }
            }
        }
        if (jsonObj.has("extraButton")) {
            JSONObject jso = jsonObj.optJSONObject("extraButton");
            if (jso != null) {
                extraButton = new ExtraButton();
                if (jso.has("data")) {
                    extraButton.data = jso.optString("data");
                }
                if (jso.has("text")) {//按钮展示内容
                    extraButton.text = jso.optString("text");
                }
            }
        }
        if (jsonObj.has("bottomButtonInfo")) {
            JSONObject jso = jsonObj.optJSONObject("bottomButtonInfo");
            if (jso != null) {
                // BottomButtonInfo is an inner class, so this new binds the instance to this
                // model. Code outside the class needs an enclosing instance, as in model.new
                // BottomButtonInfo().
                bottomButtonInfo = new BottomButtonInfo();
                if (jso.has("text")) {//按钮展示内容
                    bottomButtonInfo.text = jso.optString("text");
                }
                if (jso.has("data")) {
                    bottomButtonInfo.data = jso.optString("data");
                }
                if (jso.has("hasTimer")) {//是否有定时器
                    bottomButtonInfo.hasTimer = jso.optInt("hasTimer");
                }
                if (jso.has("time")) {//定时器时长
                    bottomButtonInfo.time = jso.optInt("time");
                }
                if (jso.has("text1")) {//定时器未完成展示内容
                    bottomButtonInfo.text1 = jso.optString("text1");
                }
                if (jso.has("text2")) {//定时器完成展示内容
                    bottomButtonInfo.text2 = jso.optString("text2");
                }
            }
        }
        if (jsonObj.has("bounceAdInfo")) {
            JSONObject jso = jsonObj.optJSONObject("bounceAdInfo");
            if (jso != null) {
                // BounceAdInfo is also an inner class, so this instance too is tied to this model.
                bounceAdInfo = new BounceAdInfo();
                if (jso.has("noCode")) {
                    bounceAdInfo.noCode = jso.optInt("noCode");
                }
                if (jso.has("delay")) {//弹出延迟
                    bounceAdInfo.delay = jso.optInt("delay");
                }
            }
        }
    }

    /**
     * visible and time are stored exactly as optInt returns them, with no range check, so a
     * negative time is kept as given.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;
    }


    public static class ExtraButton implements Serializable {
        public String text;
        public String data;
    }

    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;
    }

    /**
     * As a non-static inner class, each instance holds a hidden reference to its enclosing
     * PopWindowModel. Java serialization writes that reference along with it, so serializing a
     * BottomButtonInfo on its own also serializes the whole model.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;//按钮展示内容
        public String data;
        public int hasTimer;//是否有定时器
        public int time;//定时器时长
        public String text1;//定时器未完成展示内容
        public String text2;//定时器完成展示内容
    }

    /**
     * TopButtonInfo is static and so carries no reference to the model. A nested object with only
     * "text" yields multipleCount 0 and isVideo 0.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;//是否是视频
    }

    /**
     * Like BottomButtonInfo, this inner class keeps a reference to its model. noCode and delay are
     * stored as read, and each stays 0 when its sub-key is absent.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;
    }

}
