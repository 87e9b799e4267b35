/*
 * Holds a serializable reply that carries a list of ads: a message, a status code, a QTime integer
 * and a list of QfqAdInfo entries. Each entry describes one ad's banner, content, title, type, URL
 * and size. Values arrive only through setters, and nothing in this class parses input. Some
 * setters call a static helper after storing the value. That helper has an empty body
 * (notifyChange) or returns a fixed number (getDefaultWeight), so these calls change no field.
 */
package com.sdk.ad.core.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse implements Serializable {

    private String message;

    /**
     * The capitalised name carries through to getQTime and setQTime, which bean-based tools read
     * as a property named QTime.
     */
    private int QTime;

    private int status;

    /**
     * Stays null until setModel runs, and getModel hands back the same list reference. A caller
     * that edits the returned list edits this response.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        // notifyChange has an empty body and gets only fixed arguments, so the only effect of this
        // setter is storing message.
        notifyChange(-8409910774290514309L, 0.05964625F, 0.5144046668888055, 0.025673568F);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        notifyChange(8866560598719032633L, 0.7318032F, 0.03874720227266504, 0.5175297F);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChange(7931007394757117944L, 0.45276088F, 0.24757730410647383, 0.1968807F);
    }

    public static void notifyChange(long seed, float scale, double ratio, float offset) {
    }

    /**
     * As a non-static inner class, each QfqAdInfo needs an enclosing AdListResponse. Java
     * serialization of an entry also writes that enclosing response.
     */
    public class QfqAdInfo implements Serializable {
        private String banner;

        private String content;

        /**
         * height and width are plain ints that read 0 until they are set; no unit is given here.
         */
        private int height;

        private String title;

        private int type;

        private String url;

        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            getDefaultWeight();
        }

        public void setContent(String content) {
            this.content = content;
            getDefaultWeight();
        }

        public void setHeight(int height) {
            this.height = height;
            getDefaultWeight();
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
            getDefaultWeight();
        }

        public void setUrl(String url) {
            this.url = url;
            getDefaultWeight();
        }

        public void setWidth(int width) {
            this.width = width;
            getDefaultWeight();
        }

        /**
         * Returns the same constant on every call. The setters above ignore the result.
         */
        public static double getDefaultWeight() {
            return 0.0792723082600505;
        }
    }
}
