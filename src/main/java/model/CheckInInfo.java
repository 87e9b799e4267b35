package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Check-in and newcomer red-packet settings from Home/GetCheckinSetting. It reads the same payload
 * as com.client.app.model.CheckinInfo (the keys in the annotations), under the names the check-in
 * screens use.
 */
public class CheckInInfo {
    @SerializedName("checkinIsOpen")
    public boolean enabled;
    @SerializedName("activate")
    public boolean valid;
    /**
     * Coins of the seven days; day n is entry n - 1.
     */
    @SerializedName("checkinCoinList")
    public List<Integer> dayCoins;
    /**
     * Fields without an annotation are read by Gson under their own names.
     */
    public int checkinTimes;
    @SerializedName("checkinKeepDays")
    public int continuousDays;
    /**
     * 1-based day of the seven.
     */
    public int currentDay;
    /**
     * Check-ins left today.
     */
    @SerializedName("checkinRemain")
    public int remainCount;
    /**
     * Seconds until the next check-in.
     */
    @SerializedName("checkinCountdown")
    public long countdownSeconds;
    @SerializedName("isAutoEjectWindow")
    public boolean popupEnabled;
    @SerializedName("isautocheckin")
    public boolean autoCheckin;
    /**
     * The popup counts down and then signs by itself.
     */
    @SerializedName("isAutoGetVideo")
    public boolean countdownActive;
    @SerializedName("isDisplayRPBtn")
    public boolean hasRedPacket;
    public int normalCoins;
    @SerializedName("checkinCloseAD")
    public boolean closeFullscreen;
    /**
     * Check-in video type: -1 no video, 0 none to watch, 1 reward video, 2 full-screen video.
     */
    @SerializedName("checkVideoType")
    public int status;
    public boolean hasWithdrawDay;
    public boolean adEnabled;
    @SerializedName("ischeckin")
    private boolean checkinAllowed;
    @SerializedName("checkinCloseAble")
    private int closeAble;

    // Newcomer red packet
    @SerializedName("firstStatus")
    private int newcomerStatus;
    @SerializedName("firstReward")
    public int amount;
    public boolean hasCountdown;
    @SerializedName("isNpCloseBtn")
    public boolean hasClose;
    /**
     * Same codes as status, plus 3: no ad for newcomers.
     */
    private int npVideoType;
    /**
     * Two keys for one value: countdown wins when positive, see getCountdownSeconds.
     */
    private int countdown;
    private int npCountdown;

    public boolean canCheckIn() {
        return checkinAllowed;
    }

    public boolean shouldShowClose() {
        // Only 1 allows closing; 0 or any other value gives false.
        return closeAble == 1;
    }

    /**
     * True when the check-in goes ahead without a video.
     */
    public boolean hasMultiple() {
        // 0 (nothing to watch) gives false here, like 1 and 2.
        return status == -1;
    }

    public boolean isFullScreen() {
        return status == 2;
    }

    public boolean showNewcomerReward() {
        return newcomerStatus == 1;
    }

    /**
     * True when the newcomer reward comes without a video.
     */
    public boolean isVideoReward() {
        // -1 and 3 both mean no video; 0, 1 and 2 give false.
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * The first positive of countdown and npCountdown, else 8.
     */
    public int getCountdownSeconds() {
        // Example: countdown 0 and npCountdown 5 give 5. Both 0 or negative give the default 8.
        if (countdown > 0) {
            return countdown;
        }
        return npCountdown > 0 ? npCountdown : 8;
    }
}
