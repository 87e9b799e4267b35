/*
 * Holds one settings-list row: a display title, the key that picks its click action, an icon
 * resource and optional trailing text.
 */
package app.home;

public class SettingItem {
    public String title;
    public String key;
    public int iconRes;
    public String moreText;

    public SettingItem(String title, String key, int iconRes, String more) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.moreText = more;
    }

    public SettingItem(String title, String key, int iconRes) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }

}
