package vch.qqf.common.dto;

import java.util.Map;

/**
 * One bottom tab as the server configures it: its name, title, page url and action, the icons and
 * colours of both states, and extra values for the page.
 */
public class QfqModuleConfig {
    private String name;
    private String title;
    private String url;
    /** 1: a tap only tells the module; the tab is not selected. */
    private int action;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private boolean protruding;
    private boolean useIconTint;
    /**
     * Null when the config carries no extra values.
     */
    private Map<String, Object> ext;
    /**
     * Transient, so Gson neither reads this from the config JSON nor writes it. Only setTmpPos
     * gives it a value; until then it is 0.
     */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    /** The tab's place in the bar, set when the bar gets its modules. */
    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
