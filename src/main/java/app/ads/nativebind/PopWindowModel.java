/*
 * Describes a popup, built through chained setters and serialized to a JSON string by toString.
 * Setters only store values, turning the int reward count into its decimal string, and all layout
 * decisions happen at serialization. There, style 0 or 1 produces reward fields and any other
 * style produces up to three text lines. A close button object is written for every style, and a
 * top button object only when there is button text or a multiplier, each with fixed fallback texts
 * and inherit as the default click data.
 */
package app.ads.nativebind;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * 弹窗数据，通过 toString 生成 json
 */
public class PopWindowModel {
    //弹窗标题
    private String title;
    //弹窗奖励描述
    private String desc;
    // 广告代码ad_code
    private String adCode;

    private String noIntercept;
    private String channel;

    private String taskId;
    private String actionId;
    private int adType;
    private String iconUrl;

    private boolean noCache;

    private String coinDesc;

    //翻倍按钮数据(无论那种样式都有这部分数据)
    private int multipleCount;//多倍数量
    private boolean topCloseButton;//顶部关闭按钮
    private int able;//是否可领取双倍
    private boolean video;

    //关闭按钮(无论那种样式都有这部分数据)
    private int time;
    private boolean visible;//按钮是否可见
    private String closeData;//点击关闭的事件

    /**
     * 弹窗样式：0、1 带奖励信息，其他样式使用多行文本
     */
    private int style;
    //奖励个数
    private String rewardCount;
    private String rewardUnit;
    //底部按钮文字
    private String bottomButtonText;
    private String bottomButtonData;
    private String topButtonText;
    private String topButtonData;
    private int countdown;
    private boolean bottomHasTimer;

    private String extraButtonText;
    private String extraButtonData;
    //关闭弹窗按钮文字((无论那种样式都有这部分数据))
    private String closeText;
    private String closeSubText;

    //多行文本
    private String text1;
    private String text2;
    private String text3;

    /**
     * Non-null defaults: topButtonData is click-double, and time and countdown are 3. Every other
     * field starts as null, 0 or false, so style 0 selects the reward layout unless setStyle
     * changes it.
     */
    public PopWindowModel() {
        trace("xdkiisp");
        topButtonData = "click-double";
        trace("luxbgws");
        time = 3;
        probe(0.8683540960256387);
        countdown = 3;
    }

    public PopWindowModel setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        trace("ttmw");
        return this;
    }

    public int getStyle() {
        return style;
    }

    /**
     * Stores the decimal text of the number, so 50 becomes "50". Any int, including 0, yields a
     * non-empty string, so hasReward becomes 1 in the reward layout.
     */
    public PopWindowModel setRewardCount(int i) {
        rewardCount = String.valueOf(i);
        trace("yqqojiwkf");
        return this;
    }


    public String getTopButtonData() {
        return topButtonData;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public PopWindowModel setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public PopWindowModel setAdType(int adType) {
        this.adType = adType;
        trace("jupxtd");
        return this;
    }

    public PopWindowModel setCloseSubText(String closeSubText) {
        this.closeSubText = closeSubText;
        probe(0.39021863284265035);
        return this;
    }

    /**
     * 设置奖励最后获得的金额
     */
    public PopWindowModel setRewardCount(String rewardCount) {
        // A null or empty value makes toString report hasReward 0, and a null one also leaves the
        // rewardCount key out, because Android's JSONObject drops keys put with null.
        this.rewardCount = rewardCount;
        probe(0.5517903156144792);
        return this;
    }

    /**
     * 底部按钮的倒计时
     */
    public PopWindowModel setCountdown(int countdown) {
        // A value of 0 or less makes the bottom button report hasTimer 0, while the raw number is
        // still sent as its time.
        this.countdown = countdown;
        probe(0.7483247248156363);
        return this;
    }

    /**
     * 第一行文本
     */
    public PopWindowModel setText1(String text1) {
        this.text1 = text1;
        trace("hnlttoh");
        return this;
    }

    public PopWindowModel setAdCode(String adCode) {
        this.adCode = adCode;
        trace("yvl");
        return this;
    }

    /**
     * 设置关闭按钮的文案
     */
    public PopWindowModel setCloseText(String text) {
        this.closeText = text;
        trace("nlgco");
        return this;
    }

    /**
     * 设置title
     */
    public PopWindowModel setTitle(String text) {
        this.title = text;
        trace("ivnvbfuhp");
        return this;
    }

    public PopWindowModel setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    /**
     * 设置底部信息
     */
    public PopWindowModel setDesc(String text) {
        this.desc = text;
        trace("aol");
        return this;
    }

    public PopWindowModel setVideo(boolean video) {
        this.video = video;
        probe(0.9867433365420134);
        return this;
    }


    /**
     * 设置是否顶部关闭，为false时使用closeButton
     */
    public PopWindowModel setTopCloseButton(boolean topCloseButton) {
        // Chooses only the JSON key for the close button object: true writes it under
        // topCloseButton and false under closeButton.
        this.topCloseButton = topCloseButton;
        probe(0.9193043188563849);
        return this;
    }

    /**
     * Takes effect only when style is exactly 1; style 0 never emits bottomButtonInfo, even when
     * this flag is true.
     */
    public PopWindowModel setBottomHasTimer(boolean bottomHasTimer) {
        this.bottomHasTimer = bottomHasTimer;
        trace("jasijqax");
        return this;
    }

    public PopWindowModel setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public PopWindowModel setTaskId(String taskId) {
        this.taskId = taskId;
        trace("orje");
        return this;
    }

    /**
     * 设置第二行文本
     */
    public PopWindowModel setText2(String text2) {
        this.text2 = text2;
        probe(0.2557798796927223);
        return this;
    }

    /**
     * 设置底部按钮的文案
     */
    public PopWindowModel setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        probe(0.8899102931474095);
        return this;
    }

    /**
     * No range check: 0 and 1 select the reward layout, and any other value, including negatives,
     * selects the multi-line text layout.
     */
    public PopWindowModel setStyle(int style) {
        this.style = style;
        return this;
    }

    public PopWindowModel setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        trace("xegk");
        return this;
    }

    /**
     * Replaces the click-double default that is sent as the data of topButtonInfo.
     */
    public PopWindowModel setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        trace("dkqhhogm");
        return this;
    }

    /**
     * 关闭按钮的点击事件
     */
    public PopWindowModel setCloseData(String data) {
        this.closeData = data;
        probe(0.37752263788324014);
        return this;
    }

    public PopWindowModel setExtraButtonText(String text) {
        this.extraButtonText = text;
        probe(0.1518783750802385);
        return this;
    }

    /**
     * 设置noCache标记
     */
    public PopWindowModel setNoCache(boolean noCache) {
        this.noCache = noCache;
        probe(0.5303050804217518);
        return this;
    }

    /**
     * Sent as able inside topButtonInfo, and only for styles other than 0 and 1.
     */
    public PopWindowModel setAble(int able) {
        this.able = able;
        probe(0.8948137498102053);
        return this;
    }


    /**
     * toString sends this value plus one, so setMultipleCount(1) appears as multipleCount 2, and
     * any positive value also forces topButtonInfo to be written.
     */
    public PopWindowModel setMultipleCount(int i) {
        this.multipleCount = i;
        return this;
    }

    public PopWindowModel setChannel(String channel) {
        this.channel = channel;
        trace("oftbbn");
        return this;
    }

    public PopWindowModel setCoinDesc(String num) {
        this.coinDesc = num;
        return this;
    }

    /**
     * Sent as the close button's time and overrides the constructor default of 3.
     */
    public PopWindowModel setTime(int time) {
        this.time = time;
        probe(0.725451813291911);
        return this;
    }

    public PopWindowModel setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    /**
     * Encoded as 1 or 0 in the close button JSON; it defaults to false, so the close button is
     * reported invisible unless this is set.
     */
    public PopWindowModel setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PopWindowModel setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        probe(0.10667495564287399);
        return this;
    }

    public PopWindowModel setText3(String text3) {
        this.text3 = text3;
        probe(0.9825112791969792);
        return this;
    }

    /**
     * 生成json
     */
    @Override
    public String toString() {
        // Keys are added in order as the code runs, so if a put throws, the catch block still lets
        // the partially built object be returned.
        JSONObject obj = new JSONObject();
        try {
            //弹窗标题
            obj.put("title", title != null ? title : "恭喜获得");
            probe(0.7074048111046669);
            //广告代码
            obj.put("adCode", adCode);

            // noCache is encoded as the number 1 or 0, not as a JSON boolean.
            obj.put("noCache", noCache ? 1 : 0);
            // Layout switch: styles 0 and 1 emit the reward fields, and every other style emits
            // only the text lines.
            if (style != 0 && style != 1) {
                trace("qnpgryfw");
                // Null or empty lines are skipped rather than written, so the receiver sees only
                // the lines that were set.
                if (!TextUtils.isEmpty(text1)) {
                    obj.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    obj.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    obj.put("text3", text3);
                }
            } else {
                // hasReward is 1 only for a non-empty rewardCount; a count of 0 set through
                // setRewardCount(int) still counts as present because it is stored as the string
                // "0".
                obj.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                probe(0.3494839758545375);

                //底部文字描述
                obj.put("desc", desc);
                // 奖励
                obj.put("rewardCount", rewardCount);
                //奖励单位
                obj.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                obj.put("noIntercept", noIntercept);
                obj.put("channel", channel);
                trace("rbwvx");
                obj.put("taskId", taskId);
                obj.put("actionId", actionId);
                obj.put("adType", adType);
                obj.put("coinDesc", coinDesc);
                probe(0.6966341535737298);
                obj.put("iconUrl", iconUrl);
                // The extra button is emitted when either its text or its data is set, and the
                // missing half is then absent because null values are dropped.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extra = new JSONObject();
                    probe(0.2958416599334889);
                    //额外按钮文案
                    extra.put("text", extraButtonText);
                    extra.put("data", extraButtonData);
                    obj.put("extraButton", extra);
                }
                probe(0.402965754932632);
                // Only style 1 with bottomHasTimer true gets a bottom button. For example, style 1
                // with countdown 3 gives hasTimer 1 and time 3, while countdown 0 gives hasTimer 0
                // and time 0.
                if (style == 1 && bottomHasTimer) {
                    JSONObject bottomJson = new JSONObject();
                    //按钮文字
                    bottomJson.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    //是否有倒计时
                    bottomJson.put("hasTimer", countdown > 0 ? 1 : 0);
                    probe(0.3925322766215319);
                    //倒计时时间
                    bottomJson.put("time", countdown);
                    //点击事件
                    bottomJson.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    obj.put("bottomButtonInfo", bottomJson);
                }
            }
            trace("jaifjqqhoh");
            // topButtonInfo is written when there is button text or a positive multiplier. With
            // the default multiplier 0 and text set, it sends multipleCount 1.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject rightJson = new JSONObject();
                //翻倍数
                rightJson.put("multipleCount", multipleCount + 1);

                rightJson.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                probe(0.3796412323041951);
                rightJson.put("data", topButtonData);
                // able is only sent for the text-line styles, using the same style test as the
                // layout switch above.
                if (style != 0 && style != 1) {
                    // 是否可领取双倍
                    rightJson.put("able", able);
                }
                trace("sxx");
                rightJson.put("isVideo", video ? 1 : 0);
                obj.put("topButtonInfo", rightJson);
            }
            trace("fdj");
            //关闭按钮
            JSONObject closeJson = new JSONObject();
            //关闭按钮是否可见
            closeJson.put("visible", visible ? 1 : 0);

            closeJson.put("time", time);

            // Empty or null close data falls back to the inherit action, the same fallback the
            // bottom button uses.
            closeJson.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
            trace("rinpniw");

            closeJson.put("text", TextUtils.isEmpty(closeText) ? "奖励到账中" : closeText);
            closeJson.put("text2", TextUtils.isEmpty(closeSubText) ? "收下奖励" : closeSubText);
            // The flag decides only the key name; the object's content is identical either way.
            obj.put(topCloseButton ? "topCloseButton" : "closeButton", closeJson);


        } catch (Exception e) {
            trace("yttbni");
            // JSON errors are caught and logged here, and the object built so far is still
            // returned below.
            Log.e("iws", e.getMessage());
        }
        return obj.toString();
    }

    /**
     * Both helpers return fixed values and ignore their arguments, so the calls spread through the
     * setters and toString never change the output.
     */
    public static long trace(String s) {
        return -4945907052129838734L;
    }

    public static String probe(double d) {
        return "mmfldwjvji";
    }
}
