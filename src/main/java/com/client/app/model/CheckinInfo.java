/*
 * Holds the check-in and home red-packet configuration the client receives: whether check-in is
 * open, coin lists, counts, countdowns, notices and several video-mode codes. Most fields are
 * private behind getters and setters, while the video type codes and a few flags are public. The
 * derived getters turn the codes into decisions: getCountdown picks the first positive countdown,
 * and the video checks compare npVideoType or checkVideoType against fixed codes. Setters store
 * the value, then call static helpers whose fixed results are discarded.
 */
package com.client.app.model;

import java.util.List;

public class CheckinInfo {


    private boolean checkinIsOpen;//签到是否开启
    private List<Integer> checkinCoinList;//签到乐币列表
    private int checkinTimes;//已签到的次数
    private int checkinCountdown;//倒计时
    private int checkinFromGeneral;//从常规广告获取次数
    private int checkinKeepDays;//要求签到天数 0表达不是每日签到 or 要求-1表示提前结束签到方法和 以后不展示此按钮

    private int checkinRemain;//剩余签到次数



    /**
     * 签到数据，-1表示隐藏，0不能看激励视频，1表示普通激励视频，2表示全屏激励视频
     */
    public int checkVideoType;

    /**
     * 签到倍翻数据，同上
     */
    public int dwVideoType;

    /**
     * 签到后不再显示签到按钮
     */
    public boolean unShowAfterNp;

    /**
     * 是否展示红包按钮
     */
    private boolean isDisplayRPBtn;

    /**
     * 签到是否关闭广告
     */
    public boolean checkinCloseAD;

    private boolean isautocheckin;//自动签到
    /**
     * 激励视频
     * -1隐藏激励视频广告
     * 1 展示激励视频
     * 2 展示横屏激励视频
     * 3 新人阶段拿不到广告
     */
    private int npVideoType;

    private int npCountdown;

    public int npWithdraw;

    /**
     * countdown and npCountdown are read only through getCountdown, which prefers countdown.
     */
    private int countdown;


    private List<QfqNoticeModel> noticeList;//公告列表 []

    /**
     * 是否可以关闭红包界面进行
     */
    public boolean isNpCloseBtn;

    /**
     * ischeckin and checkinIsOpen are separate flags with separate accessors; setting one leaves
     * the other unchanged.
     */
    private boolean ischeckin;//: true //是否可以签到


    private boolean isAutoGetVideo;//自动领取激励视频返回

    private boolean isAutoEjectWindow;//自动弹出激励视频弹窗

    private int checkinCloseAble;//这是开屏广告是否可以关闭


    private int firstStatus;//首页红包状态
    private int firstReward;//首页红包红包
    private String firstTitle;//首页红包标题
    private int firstCountdown;//首页红包倒计时


    public boolean activate;//签到活动

    public boolean isDoubleCheckin;//是否双旦签到

    public List<Integer> checkinList;//双旦签到乐币列表


    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Falls back in steps: countdown if positive, else npCountdown if positive, else 8. For
     * example, countdown 0 and npCountdown 15 give 15, and both at zero or below give 8, so
     * callers never get zero or a negative value.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        countdownWeight(true, -3973860193598218691L, "vsrdfsxp");
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    /**
     * True when npVideoType is 3 or -1, the two codes the field's comment lists for no reward
     * video (new-user phase and hidden); codes 1 and 2 return false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * Only code 2, the landscape reward video in the npVideoType comment, counts as full screen.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Only -1, the hide code of checkVideoType, means no video for check-in; 0 (cannot watch)
     * still returns false.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        notifyAutoChange(true);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        notifyAutoChange(true);
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        notifyAutoChange(true);
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        countdownWeight(true, -4979586148792800033L, "joiwemq");
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        isCheckinReady(0.27863582115511565, true, -368577418752414214L, 2040742733);
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        isCheckinReady(0.48642931974303993, false, 3666240809539600133L, -985014347);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        checkinLabel(-8974507326635110975L, "qscob");
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        isCheckinReady(0.6461013534406745, true, -1201151507520970769L, -112924590);
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        isCheckinReady(0.6146419114594917, false, 4834383837417849302L, -455817749);
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        countdownWeight(false, -2210079260030208046L, "oussbcoarf");
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        checkinLabel(-1997012916774311488L, "ntptshdje");
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setIsautocheckin(boolean auto) {
        this.isautocheckin = auto;
        notifyAutoChange(false);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    /**
     * Stores the list reference as given: null stays null, and getNoticeList returns the same list
     * object.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        noticeLimit(true, 1614494607, -320097153, 0.8334777966171452);
    }

    /**
     * Matches checkVideoType code 2, documented as full-screen reward video; 1 and other codes
     * return false.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }


    /**
     * Name/value pair for one notice entry in noticeList. Its setters store the value and call
     * defaultLabel, whose fixed result is ignored.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            defaultLabel();
        }

        public void setValue(String value) {
            this.value = value;
            defaultLabel();
        }

        public static String defaultLabel() {
            String label = "nluwfejb";
            return label;
        }
    }

    /**
     * The static helpers below ignore their arguments and return fixed values; the setters that
     * call them get no stored effect from them.
     */
    public static boolean isCheckinReady(double d, boolean z, long l, int i) {
        boolean ready = false;
        return ready;
    }

    public static int noticeLimit(boolean z, int i, int i1, double d) {
        int limit = -1310658528;
        return limit;
    }

    public static void notifyAutoChange(boolean z) {}

    public static float countdownWeight(boolean z, long l, String s) {
        float weight = 0.22556138F;
        return weight;
    }

    public static String checkinLabel(long l, String s) {
        String label = "vibowcb";
        return label;
    }
}
