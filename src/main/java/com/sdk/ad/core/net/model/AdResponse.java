/*
 * Holds a parsed ad response: a message, a status code, an originality style and a model that
 * wraps a list of ad entries, each with content text, a type, a width and a height. AdaList and
 * QfqActionInfo are non-static inner classes, so each instance needs an enclosing AdResponse, for
 * example `response.new AdaList()`. Any deserializer that fills them must supply that outer
 * instance. All three types implement Serializable, and serializing an inner instance also pulls
 * in its enclosing AdResponse through the implicit outer reference.
 */
package com.sdk.ad.core.net.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private String message;
    /**
     * Unlike the other fields this one is public, so callers can read or replace the model
     * directly without going through setModel.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public static float computeRatio(double value, String labels, boolean desc, String extras) {
        return 0.8817957f;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
        computeRatio(0.6860866312742567d, "yvtiqu", false, "tdfggld");
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        computeRatio(0.4667968700056456d, "ijnxmvl", false, "arnjcoq");
    }

    public static float computeScore(String from, long delay, int limit, double ratio) {
        return 0.30884862f;
    }
    public void setStatus(int status) {
        this.status = status;
        computeScore("ruhucn", -3249409420090690887L, -464573328, 0.10069014870490756d);
    }


    /**
     * Wraps the ad list. getAdsList returns null until setAdsList is called, and the list is kept
     * by reference, so later changes the caller makes to that list show through here.
     */
    public class AdaList implements Serializable {

        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public static void refreshAds() {
        }
        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            refreshAds();
        }
    }

    /**
     * One ad entry. content stays null and the three int fields stay 0 until their setters run, so
     * a width or height of 0 can also mean the value was never set.
     */
    public class QfqActionInfo implements Serializable {

        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public static float computeFactor(String name, String tag, int value, double ratio) {
            return 0.928189f;
        }
        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            computeFactor("xuxh", "fpfptnkdw", 531064686, 0.8047268890873124d);
        }

        public static boolean isValid(boolean flag) {
            return true;
        }
        public void setType(int type) {
            this.type = type;
            computeFactor("diku", "logi", 348062965, 0.9317781391497542d);
        }

        public void setWidth(int width) {
            this.width = width;
            computeFactor("eglbpsts", "neobn", 1173761926, 0.8035202005554927d);
        }
    }
}
