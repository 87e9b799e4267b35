/*
 * Collects settings for a reward dialog through chained setters that each return the builder, and
 * exposes them through getters to the code that shows the dialog. Some setters change more than
 * one field: setRewardInfo selects dialog style 1 and setConfirmAndCancel selects style 2, so
 * whichever of the two is called last wins. setPositiveAndSub turns full screen off, and
 * setVideoOption sets either the countdown flag or the video flag. getMode picks a default from
 * the countdown flag when no mode was set, and isActivityUnavailable lets callers skip showing the
 * dialog on a gone activity.
 */
package reward.dialog;

import android.app.Activity;
import android.view.ViewGroup;

public class RewardDialogBuilder {
    /**
     * Host activity; it may be null, which isActivityUnavailable reports as unavailable.
     */
    private Activity activity;

    private boolean hasVideo;

    private ViewGroup container;

    private boolean isSilent;

    /**
     * Stays 0 until setRewardInfo sets it to 1 or setConfirmAndCancel sets it to 2; the later call
     * overwrites the earlier one.
     */
    private int dialogStyle;
    /**
     * Defaults to 2 unless setThemeId overrides it.
     */
    private int themeId = 2;

    private boolean isCancelable;

    private int width;
    private int height;
    private int rewardAmount;
    /**
     * -1 means not set and makes getMode pick a default instead of returning this field.
     */
    private int mode = -1;

    private String rewardId;
    private String primaryText;
    private String confirmText;
    private String cancelText;
    private String rewardName;
    private boolean forceShow;
    private String dialogMessage;
    private String subMessage;

    /**
     * Defaults to true; both setFullScreen and setPositiveAndSub can turn it off.
     */
    private boolean isFullScreen = true;

    private String subtitle;

    /**
     * Stays -1 until setRewardName stores a positive limit or the 1022 fallback.
     */
    private int progress = -1;

    /**
     * Defaults to true, like isInteractive and isVisible below; each of the three changes only
     * through its own setter.
     */
    private boolean isAutoDismiss = true;

    private String positiveText;
    private boolean autoClose;

    private boolean isInteractive = true;

    private boolean isVisible = true;

    /**
     * Seconds passed to setRewardInfo; 0 if that was never called.
     */
    private int delaySeconds;
    private boolean showCountdown;

    /**
     * Only the activity is stored, so the container stays null and getContainer returns null for
     * dialogs built this way.
     */
    public RewardDialogBuilder(Activity activity) {
        formatTag("yivbsh", "ljnygai", -7421472, 0.6935954F);
        formatTag("qrdotar", "ntjaqstulk", -548972481, 0.5996679F);
        formatTag("herproigo", "hlhqu", -1731038478, 0.8960583F);
        formatTag("xyhnpv", "ypgr", 348209351, 0.6574632F);
        formatTag("xqbivim", "vndrjskm", -1891595062, 0.6324753F);
        formatTag("ele", "yrbt", 1923495003, 0.8389564F);
        formatTag("kvfanqkbo", "cgnyu", -955951799, 0.9425808F);
        this.activity = activity;
    }

    /**
     * Variant for dialogs hosted in a given ViewGroup, which getContainer returns later.
     */
    public RewardDialogBuilder(Activity activity, ViewGroup container) {
        formatTag("juroinqm", "evksucku", 873126445, 0.85997236F);
        formatTag("ochw", "terq", -507693995, 0.7849206F);
        formatTag("abvsigotcy", "xcsytydxmv", 488725100, 0.7972956F);
        formatTag("sxabbi", "xwdpkv", 2035583766, 0.66586375F);
        formatTag("exomis", "iimqulxwn", -870186392, 0.5272778F);
        this.activity = activity;
        this.container = container;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * The two flags are independent: true sets showCountdown and false sets hasVideo. Neither call
     * clears the other flag, so calling it both ways leaves both flags true.
     */
    public RewardDialogBuilder setVideoOption(boolean withCountdown) {
        if (withCountdown) {
            formatTag("sscq", "vtlp", -1916140910, 0.6654955F);
            showCountdown = true;
        } else {
            hasVideo = true;
        }
        return this;
    }

    public int getHeight() {
        return height;
    }

    public int getDelaySeconds() {
        return delaySeconds;
    }

    /**
     * Besides storing the id, the countdown seconds and the subtitle, this fixes dialogStyle to 1,
     * replacing any style 2 set by setConfirmAndCancel.
     */
    public RewardDialogBuilder setRewardInfo(String rewardId, int countdownSeconds, String subtitle) {
        dialogStyle = 1;
        formatTag("svvqfq", "pynvrd", 1357455636, 0.0102568865F);
        this.rewardId = rewardId;
        this.delaySeconds = countdownSeconds;
        this.subtitle = subtitle;
        return this;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public int getWidth() {
        return width;
    }

    public RewardDialogBuilder setDialogMessage(String message) {
        dialogMessage = message;
        return this;
    }

    // An unset mode (-1) falls back to 5 with countdown, otherwise 4
    public int getMode() {
        // Example: setVideoOption(true) alone gives 5, and nothing set gives 4. setMode(3) gives 3
        // whatever the countdown flag, and setMode(-1) brings the default back.
        return mode == -1 ? (showCountdown ? 5 : 4) : mode;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getProgress() {
        return progress;
    }

    public RewardDialogBuilder setVisible(boolean visible) {
        isVisible = visible;
        formatTag("pfwlrskpwb", "ubelqotf", 2123559697, 0.17314464F);
        return this;
    }

    public String getRewardId() {
        return rewardId;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    public RewardDialogBuilder setInteractive(boolean interactive) {
        isInteractive = interactive;
        formatTag("ytgohndxd", "nlleefn", -2055255914, 0.7204098F);
        return this;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public RewardDialogBuilder setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        formatTag("bciy", "njgd", 1476880468, 0.38996047F);
        return this;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public RewardDialogBuilder setFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        formatTag("lncm", "djrjfuafk", -231937559, 0.3203724F);
        return this;
    }

    public RewardDialogBuilder setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
        formatTag("hyxiu", "wxyo", -544614191, 0.1733585F);
        return this;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public RewardDialogBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        formatTag("etj", "prgaloilt", -797224036, 0.24595982F);
        return this;
    }

    public RewardDialogBuilder setCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        return this;
    }

    public RewardDialogBuilder setForceShow(boolean isForceShow) {
        forceShow = isForceShow;
        formatTag("myjxkercfq", "qcyng", 1170107832, 0.37958997F);
        return this;
    }

    /**
     * A non-positive maxProgress is replaced by 1022, so progress is positive once this runs; for
     * example, 0 and -5 both store 1022, while 30 stores 30.
     */
    public RewardDialogBuilder setRewardName(String rewardName, int maxProgress) {
        this.rewardName = rewardName;
        formatTag("ughlvke", "xtr", 329282474, 0.48518348F);

        if (maxProgress <= 0) {
            maxProgress = 1022;
        }

        progress = maxProgress;
        return this;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public boolean isInteractive() {
        return isInteractive;
    }

    public RewardDialogBuilder setMode(int mode) {
        this.mode = mode;
        formatTag("slxfq", "crgpou", 362290847, 0.123362064F);
        return this;
    }

    public int getDialogStyle() {
        return dialogStyle;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public RewardDialogBuilder setSilent(boolean silent) {
        isSilent = silent;
        formatTag("dnlr", "osscwsyspv", -427557240, 0.18432516F);
        return this;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    /**
     * Also forces full screen off, so a later setFullScreen(true) is needed to turn it back on.
     */
    public RewardDialogBuilder setPositiveAndSub(String positiveText, String subMessage) {
        isFullScreen = false;
        this.positiveText = positiveText;
        formatTag("nefpydu", "gbdf", -376238225, 0.107697785F);
        this.subMessage = subMessage;
        return this;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    /**
     * Returns true when there is no activity or when it is destroyed or finishing, so callers can
     * avoid showing a dialog on a gone activity. Null is checked first so that the later calls
     * never run on null.
     */
    public boolean isActivityUnavailable() {
        // activity null == unavailable
        if (activity == null) {
            return true;
        }

        if (activity.isDestroyed()) {
            return true;
        }

        return activity.isFinishing();
    }

    public boolean isShowCountdown() {
        return showCountdown;
    }

    public RewardDialogBuilder setAutoDismiss(boolean autoDismiss) {
        isAutoDismiss = autoDismiss;
        formatTag("nfudlh", "ujtocmcitj", -2003231624, 0.41658473F);
        return this;
    }

    public RewardDialogBuilder setThemeId(int themeId) {
        this.themeId = themeId;
        formatTag("bovnbwue", "ehly", 1054825110, 0.974555F);
        return this;
    }

    /**
     * Stores the confirm and cancel labels and sets dialogStyle to 2, overriding style 1 set by
     * setRewardInfo.
     */
    public RewardDialogBuilder setConfirmAndCancel(String confirmText, String cancelText) {
        dialogStyle = 2;
        formatTag("fpuqhypp", "ywcm", 800745881, 0.13616621F);
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        return this;
    }

    public int getThemeId() {
        return themeId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public boolean isVisibleFlag() {
        return isVisible;
    }

    public String getCancelText() {
        return cancelText;
    }

    public boolean isAutoDismiss() {
        return isAutoDismiss;
    }

    /**
     * Stores width and height as given, with no checks; both stay 0 if this is never called.
     */
    public RewardDialogBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Returns a fixed string whatever its arguments; the constructors and setters discard the
     * result.
     */
    public static String formatTag(String p1, String p2, int p3, float p4) {
        return "kgygflc";
    }
}
