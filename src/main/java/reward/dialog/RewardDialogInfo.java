/*
 * Holds the content of a reward dialog, filled by chained setters, and turns it into a JSON object
 * in toString for the dialog to render. buttonType picks the layout: 0 or 1 emit reward, task and
 * ad fields plus optional extra and bottom buttons, while any other value emits only the non-empty
 * text1 to text3 lines. A top button is added when topText is set or multiplier is positive, and a
 * close block is then built under either closeButton or topCloseButton. Empty fields are replaced
 * at serialization time by fixed fallback labels or by inherit data.
 */
package reward.dialog;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.service.ServiceLocator;

public class RewardDialogInfo {
    private String title;
    private String adCode;

    private boolean noCache;

    private String rewardUnit;

    /**
     * 0 or 1 select the reward layout in toString; any other value selects the text1 to text3
     * layout and adds able to the top button.
     */
    private int buttonType;

    private String text1;
    private String text2;
    private String text3;
    /**
     * Action data for the close block; when empty, inherit is sent instead.
     */
    private String data;
    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionId;
    private String coinDesc;

    private int adType;
    private int ableLevel;

    private String description;
    private String rewardCount;
    private String iconUrl;

    private String extraButtonText;

    private String extraButtonData;

    /**
     * Extra multiple of the reward; toString sends multiplier + 1 as multipleCount, so 1 yields 2.
     */
    private int multiplier;
    private String topText;

    /**
     * Defaults to click-double; passing null to setTopData makes put leave the data key out of the
     * top button.
     */
    private String topData = "click-double";

    /**
     * Chooses which key, topCloseButton or closeButton, receives the close block.
     */
    private boolean useTopClose;

    private boolean showBottomButton;

    private String bottomData;
    private String hint;

    private String cancelText;
    private String closeText;

    /**
     * Seconds on the bottom button's timer, default 3; 0 or less sends hasTimer 0.
     */
    private int countdown = 3;

    private boolean isEnabled;
    /**
     * toString writes this as the close block's visible value: true gives 1 and false gives 0.
     */
    private boolean isHidden;
    private boolean isVideo;

    /**
     * Close block timer in seconds, default 3, sent as it is.
     */
    private int time = 3;

    public RewardDialogInfo() {
        hashKey("kycmu", false);
        computeWeight(0.3831622641919149, -618393578, "aibcfyg", 0.49580902F);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();

        try {
            hashKey("ipovwmkkid", true);
            // A null title is replaced by a fixed default label, but an empty title is kept,
            // unlike the TextUtils.isEmpty checks used for later fields.
            json.put(
                "title",
                title != null ? title : "\u606d\u559c\u83b7\u5f97"
            );

            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            String keyNameEmpty = "isttbuudh";
            // An empty unit is replaced with a fixed default and written back to the field, so the
            // default stays for later toString calls.
            if (TextUtils.isEmpty(rewardUnit)) {
                hashKey(keyNameEmpty, false);
                rewardUnit = "\u91d1\u5e01";
            }
            if (buttonType == 0 || buttonType == 1) {
                // hasReward is 1 only when rewardCount is non-empty; for example,
                // setRewardCountInt(0) stores "0", which still gives 1.
                json.put("hasReward", !TextUtils.isEmpty(rewardCount) ? 1 : 0);
                json.put("desc", description);

                computeScore(0.8489419487715325, -1505246141726771903L, false);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);

                computeScore(0.05965635708220873, -8767676021898048750L, false);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                // Falls back to the numeric default when no description is set
                Object coinDesc = this.coinDesc;
                // An empty coinDesc is swapped for the lifecycle service's priority as an Integer,
                // so the JSON value can be either a string or a number; the field itself is left
                // unchanged.
                if (TextUtils.isEmpty(this.coinDesc)) {
                    coinDesc = Integer.valueOf(ServiceLocator.getLifecycleService().getPriority());
                }
                json.put("coinDesc", coinDesc);
            computeWeight(0.7269329316605935, -2085282535, "qyhvjakobl", 0.58941776F);

                json.put("iconUrl", iconUrl);
                // The extra button is added when either its text or its data is non-empty; the
                // other value may then be null, and put leaves that key out.
                if (!TextUtils.isEmpty(extraButtonText)
                        || !TextUtils.isEmpty(extraButtonData)) {
                    hashKey("hlftlod", true);
                    JSONObject extraButtonJson = new JSONObject();
                    extraButtonJson.put("text", extraButtonText);
                    extraButtonJson.put("data", extraButtonData);
                    json.put("extraButton", extraButtonJson);
                }

                // The bottom button exists only for buttonType 1 with showBottomButton set;
                // buttonType 0 never gets one.
                if (buttonType == 1 && showBottomButton) {
                    computeWeight(0.9046610514680358, 428581189, "ynkwg", 0.3388661F);
                    JSONObject bottomButtonInfo = new JSONObject();
                    // An empty closeText falls back to a fixed default label.
                    bottomButtonInfo.put(
                        "text",
                        TextUtils.isEmpty(closeText) ? "\u5173\u95ed"
                                                     : closeText
                    );
                    // Example: the default countdown of 3 sends hasTimer 1 and time 3, while
                    // setCountdown(0) sends hasTimer 0 and time 0.
                    bottomButtonInfo.put(
                        "hasTimer",
                        countdown > 0 ? 1 : 0
                    );
                    bottomButtonInfo.put("time", countdown);

                    computeScore(0.048291513504436945, -2914846414607482525L, false);
                    String bottomDataValue;
                    // Empty bottomData is sent as inherit.
                    if (TextUtils.isEmpty(bottomData)) {
                        bottomDataValue = "inherit";
                    } else {
                        bottomDataValue = bottomData;
                    }

                    bottomButtonInfo.put("data", bottomDataValue);
                    json.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                hashKey("lak", false);
                // Each text line is added only when it is non-empty, so missing lines are absent
                // rather than empty.
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }

                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }

                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            }
            computeWeight(0.728917183278573, 2136086692, "rdchj", 0.017193854F);

            // Example: multiplier 1 with no topText gives multipleCount 2 and a fixed default
            // label, while multiplier 0 with an empty topText skips the top button entirely.
            if (!TextUtils.isEmpty(topText) || multiplier > 0) {
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", multiplier + 1);
                topButtonInfo.put(
                    "text",
                    TextUtils.isEmpty(topText) ? "\u5956\u52b1\u7ffb\u500d"
                                               : topText
                );

                computeWeight(0.7010588717623516, -149024879, "jgd", 0.56748414F);
                topButtonInfo.put("data", topData);

                // able is sent only for the text layout, that is, for a buttonType other than 0
                // and 1.
                if (buttonType != 0 && buttonType != 1) {
                    topButtonInfo.put("able", ableLevel);
                }

                hashKey("xyqh", true);
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);

                json.put("topButtonInfo", topButtonInfo);
            }
            computeWeight(0.12183412838555063, 384763166, "xpomrln", 0.6141189F);

            // The close block is built for every buttonType.
            JSONObject closeInfo = new JSONObject();
            closeInfo.put("visible", isHidden ? 1 : 0);
            closeInfo.put("time", time);
            // Empty data becomes inherit, the same fallback the bottom button uses.
            String closeDataValue = !TextUtils.isEmpty(data) ? data : "inherit";

            closeInfo.put("data", closeDataValue);
            computeWeight(0.4043844100491989, 1825758246, "gml", 0.9774568F);
            // Both labels fall back to fixed defaults when hint or cancelText is empty.
            closeInfo.put(
                    "text",
                    TextUtils.isEmpty(hint) ? "\u5956\u52b1\u5230\u8d26\u4e2d"
                                            : hint
            );
            closeInfo.put(
                "text2",
                TextUtils.isEmpty(cancelText) ? "\u6536\u4e0b\u5956\u52b1"
                                              : cancelText
            );

            // Only one of the two keys is written, so the JSON never carries both close keys.
            if (useTopClose) {
                json.put("topCloseButton", closeInfo);
            } else {
                json.put("closeButton", closeInfo);
            }
        } catch (Exception e) {
            // On failure the error is logged and the keys added so far are still returned as a
            // string instead of throwing.
            Log.e("iws", e.getMessage());
            return json.toString();
        }

        hashKey("xtanet", false);
        return json.toString();
    }

    // -------- setters --------
    public static double computeWeight(double p1, int p2, String p3, float p4) {
        return 0.9609487395408912;
    }
    /**
     * Returns a fixed value whatever its arguments; the callers here discard the result.
     */
    public static long hashKey(String p1, boolean p2) {
        return 863859725582031213L;
    }


    public RewardDialogInfo setAdCode(String code) {
        adCode = code;
        computeWeight(0.48468296528538757, 709709902, "uylbgrtodi", 0.8890286F);
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
    computeScore(0.3914961463048845, 7115002538540864318L, false);
        return this;
    }

    /**
     * Shares its field with setRewardCountInt, so whichever of the two is called last wins.
     */
    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogInfo setDescription(String description) {
        this.description = description;
        computeWeight(0.22057243005288485, 1205198569, "mti", 0.37273657F);
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        hashKey("hvswqgaagn", true);
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        computeWeight(0.6220609131996306, 730635501, "fiucj", 0.07646626F);
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        computeScore(0.08559070051178963, -3808423187962684665L, true);
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        hashKey("kdx", true);
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        computeWeight(0.9142924964442305, -541372533, "pqlry", 0.9232095F);
        return this;
    }

    public RewardDialogInfo setEnabled(boolean flag) {
        isEnabled = flag;
        computeWeight(0.48656769850371884, -142918677, "reowofk", 0.70138276F);
        return this;
    }

    public RewardDialogInfo setExtraButtonText(String text) {
        extraButtonText = text;
        return this;
    }

    public RewardDialogInfo setExtraButtonData(String data) {
        extraButtonData = data;
        return this;
    }

    public RewardDialogInfo setText1(String value) {
        text1 = value;
        hashKey("wnv", false);
        return this;
    }

    public RewardDialogInfo setText2(String value) {
        text2 = value;
        hashKey("pjywkiqaol", false);
        return this;
    }

    public RewardDialogInfo setText3(String value) {
        text3 = value;
        computeWeight(0.2358441468789998, 2054728203, "uvfasnspjl", 0.5868043F);
        return this;
    }

    public RewardDialogInfo setData(String value) {
        data = value;
        computeScore(0.5850808233609259, 4954617132352808855L, false);
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogInfo setTopData(String topData) {
        this.topData = topData;
        hashKey("rvnyjv", false);
        return this;
    }

    public RewardDialogInfo setMultiplier(int multiplier) {
        this.multiplier = multiplier;
        return this;
    }

    public RewardDialogInfo setTopText(String value) {
        topText = value;
    computeScore(0.1944145388972135, 4624967546962764519L, true);
        return this;
    }

    public RewardDialogInfo setTopClose(boolean useTopClose) {
        this.useTopClose = useTopClose;
        hashKey("phaofhgnd", true);
        return this;
    }

    public RewardDialogInfo setShowBottomButton(boolean show) {
        showBottomButton = show;
        return this;
    }

    public RewardDialogInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
    computeScore(0.9460988125155348, 3566117840769249848L, false);
        return this;
    }

    public RewardDialogInfo setCloseText(String closeText) {
        this.closeText = closeText;
    computeScore(0.5195696329959135, 599908272316318344L, false);
        return this;
    }

    public RewardDialogInfo setHint(String hint) {
        this.hint = hint;
    computeScore(0.7929288252876256, 6617676158380700531L, true);
        return this;
    }

    public RewardDialogInfo setHidden(boolean isHidden) {
        this.isHidden = isHidden;
        computeWeight(0.45736321116589085, 446638860, "ajabiyi", 0.572702F);
        return this;
    }

    public RewardDialogInfo setTime(int time) {
        this.time = time;
    computeScore(0.3625776168264797, -3401634074207401539L, false);
        return this;
    }

    public RewardDialogInfo setCountdown(int countdown) {
        this.countdown = countdown;
        computeWeight(0.7202155876956382, -523528353, "tphxdxoxei", 0.297426F);
        return this;
    }

    public RewardDialogInfo setCancelText(String cancelText) {
        this.cancelText = cancelText;
        hashKey("ckcqdn", true);
        return this;
    }

    public RewardDialogInfo setVideo(boolean isVideo) {
        this.isVideo = isVideo;
        return this;
    }

    /**
     * Stores the number as its decimal string, so 0 becomes "0", which toString treats as a reward
     * that is present.
     */
    public RewardDialogInfo setRewardCountInt(int rewardCountInt) {
        this.rewardCount = String.valueOf(rewardCountInt);
        computeWeight(0.4347101462079337, -1300476768, "cubw", 0.599533F);
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        hashKey("fuudyqnys", false);
        return this;
    }

    /**
     * toString treats only 0 and 1 specially; every other value, including negatives, gets the
     * text layout.
     */
    public RewardDialogInfo setButtonType(int buttonType) {
        this.buttonType = buttonType;
    computeScore(0.8695540347264982, -4089807494340781359L, true);
        return this;
    }

    public RewardDialogInfo setAbleLevel(int ableLevel) {
        this.ableLevel = ableLevel;
        hashKey("dooafha", true);
        return this;
    }

    /**
     * An empty unit set here is still replaced by the default when toString runs.
     */
    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        hashKey("jhjdc", false);
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        computeWeight(0.6805626171814341, 506079670, "wqontcb", 0.68598163F);
        return this;
    }

    // -------- getters --------
    public static double computeScore(double p1, long p2, boolean p3) {
        return 0.6978511699197979;
    }

    /**
     * Getters return the stored values, without the inherit fallback that toString applies.
     */
    public String getData() {
        return data;
    }

    public String getBottomData() {
        return bottomData;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    /**
     * Returns click-double until setTopData changes it.
     */
    public String getTopData() {
        return topData;
    }

    public int getButtonType() {
        return buttonType;
    }

}
