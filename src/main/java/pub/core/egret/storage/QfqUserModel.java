/*
 * Flat mutable bean of twelve user-related values, with one getter and setter per field and no
 * logic between them. Identifiers, names, the mobile field and the URL fields are strings, three
 * flag-like fields are ints and hours is a double. Nothing is validated, trimmed or converted, so
 * each getter returns exactly what its setter last stored. Unset strings stay null, and numeric
 * fields stay 0 or 0.0.
 */
package pub.core.egret.storage;

public class QfqUserModel {

    /**
     * The id is a String, not a number, so comparisons need equals rather than ==.
     */
    private String id;
    private String name;
    private String nickname;
    private String icon;
    private String mobile;
    /**
     * wechat, ismobile and iscard are ints rather than booleans; their setters accept any int, so
     * no 0 or 1 range is enforced.
     */
    private int wechat;
    private int ismobile;
    private int iscard;
    /**
     * A double, so fractional values are kept approximately and no rounding or unit is applied
     * here.
     */
    private double hours;
    private String qrurl;
    private String shareurl;
    private String openid;

    public double getHours() {
        return hours;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIscard() {
        return iscard;
    }

    public int getIsmobile() {
        return ismobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getQrurl() {
        return qrurl;
    }

    public String getShareurl() {
        return shareurl;
    }

    public int getWechat() {
        return wechat;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIscard(int iscard) {
        this.iscard = iscard;
    }

    public void setIsmobile(int ismobile) {
        this.ismobile = ismobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }
}
