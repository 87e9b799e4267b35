/*
 * Shows a reward result dialog built from a JSON model passed as an Intent string extra. launch
 * registers a callback with EventTracker under the from key and starts the activity. initView
 * parses the model, and initViews fills in the title, reward text, close icon, main button and a
 * feed ad. The back key is swallowed, so the dialog ends only through the close icon or the main
 * button. Both go through finishWithResult, which reports the chosen data under the same from key
 * before finishing.
 */
package app.sdk.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sdk.core.R;
import com.client.app.base.BaseActivity2;
import app.feed.sdk.widget.FeedAdView;

import app.ads.nativebind.PopWindowCallback;
import app.ads.nativebind.PopWindowModel;

import org.json.JSONException;
import org.json.JSONObject;

import tracker.EventTracker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity2 {

    /**
     * Seconds before the close icon appears or the main button becomes active. It stays 3 when the
     * model has no close-button object, and the countdown runnable in initViews counts it down to
     * zero.
     */
    private int countdownSeconds = 3;
    private String secondaryButtonText;
    /**
     * Whether the close icon shows at once; false unless the close-button object has visible equal
     * to 1.
     */
    private boolean closeVisible;
    private String buttonText;
    /**
     * Result string the main button sends once the countdown ends, in the layout without
     * topButtonInfo.
     */
    private String buttonData;
    private JSONObject model;

    /**
     * Registers the callback before starting the activity so finishWithResult can later report
     * under the same from key.
     */
    public static void launch(Activity activity, PopWindowModel popWindowModel, String from,
                              PopWindowCallback callback) {
        EventTracker.putCallback(from, callback);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        // The model's toString() must be valid JSON, or initView finishes at once.
        intent.putExtra("ext_popwindow_model", popWindowModel.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps the dialog
        // open until the close icon or the main button is tapped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    public boolean allowsDismiss() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public int getAnimationStyle() {
        return 0;
    }

    /**
     * Unlike launch, sets no from extra and registers no callback, so finishWithResult just
     * finishes without reporting.
     */
    public static void start(Activity activity, PopWindowModel popWindowModel) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", popWindowModel.toString());
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        try {
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // model stays null when parsing fails; finishing here keeps initViews from dereferencing
        // it.
        if (model == null) {
            finish();
            return;
        }
        initViews();
    }

    private void initViews() {
        TextView tvPositive = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);
        setTextViewText(R.id.tv_title, model.optString("title", "恭喜获得"));
        // topCloseButton wins when both keys are present; closeButton is only the fallback.
        JSONObject closeButton = model.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = model.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            countdownSeconds = closeButton.optInt("time", 3);
            closeVisible = closeButton.optInt("visible") == 1;
            buttonText = closeButton.optString("text");
            secondaryButtonText = closeButton.optString("text2");
            buttonData = closeButton.optString("data");
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClicked());
        boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are removed so the plus check below sees the first real character. Example:
        // rewardCount "1 0" and rewardUnit "x" give "+10x", with the unit drawn at 20dp.
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = model.optString("rewardUnit");
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                ssb.append("+");
            }
            ssb.append(rewardCount);
            // The true flag makes the size density-independent pixels rather than raw pixels.
            ssb.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, ssb);
        } else {
            setTextViewText(R.id.tv_reward, model.optString("desc", ""));
        }
        // With topButtonInfo the main button offers a multiplied reward at once; without it the
        // button runs a countdown first.
        JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            int multiple = topButtonInfo.optInt("multipleCount");
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(topButtonInfo.optString("text", "奖励翻倍"));
            setTextViewText(R.id.tv_multi, String.format("X%d倍", multiple)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // When the close icon starts hidden it appears after the countdown time, so time 3
            // gives a 3000 ms delay; with time 0 or less it stays hidden.
            if (!closeVisible && countdownSeconds > 0) {
                // "time" is given in seconds
                btnPositive.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithData(topButtonInfo));
        } else {
            // Runs once per second while countdownSeconds is positive, and the button has no click
            // handler until the count reaches zero. With time 3 the label shows (3s), (2s) and
            // (1s) at one-second steps. On the fourth run the close icon appears, the label
            // switches to text2, and tapping sends buttonData.
            tvPositive.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        tvPositive.setText(String.format("%s (%ds)", buttonText, countdownSeconds));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdownSeconds--;
                        btnPositive.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(secondaryButtonText);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithResult(buttonData));
                    }
                }
            });
        }
        FeedAdView feedAdView = findViewById(R.id.view_feed);
        // The second argument is true when noCache is absent or 0.
        feedAdView.loadAdWithCode(model.optString("adCode"), model.optInt("noCache", 0) == 0);
    }

    private void onCloseClicked() {
        finishWithResult("");
    }

    private void finishWithData(JSONObject topButtonInfo) {
        finishWithResult(topButtonInfo.optString("data"));
    }

    /**
     * Reads from straight from the intent, so a dialog opened by start, which sets no from, just
     * finishes. The close icon passes an empty string, and the top button passes its data value.
     */
    private void finishWithResult(String data) {
        String from = "";
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        }
        if (!TextUtils.isEmpty(from)) {
            EventTracker.notifyResult(from, data);
        }
        finish();
    }
}
