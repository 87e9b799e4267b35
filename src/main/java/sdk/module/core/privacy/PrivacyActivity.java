/*
 * Shows a first-run privacy consent screen as an activity that returns a result, and records
 * consent in preferences. Callers use showIfNeeded, which launches it only while the stored flag
 * is false, or startDisagree, which opens it directly on the refusal panel. onCreate builds the
 * main panel with linked policy text and agree and refuse buttons; refusing may swap the layout to
 * a second panel within the same activity. Each button exit goes through finishWithResult, where
 * RESULT_OK sets the stored flag and calls QfqBaseInitializer.notifyPrivacyConfirm before
 * finishing; resetPrivacyState clears the flag so the screen shows again.
 */
package sdk.module.core.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import sdk.module.core.R;
import app.main.sdk.core.SdkManager;

import app.helper.ActivityUtil;
import app.helper.WebPageNavigator;
import app.helper.StatusBarHelper;
import app.helper.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import app.util2.PreferenceUtil;

/**
 * 隐私政策 Activity
 *
 * <p>首次启动展示隐私政策，同意后记录已展示状态并通知隐私已确认</p>
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Intent extra that makes onCreate open straight on the refusal panel; set only by
     * startDisagree.
     */
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";

    /**
     * Preference key shared by hasShownPrivacy, resetPrivacyState and finishWithResult; it becomes
     * true whenever the activity finishes with RESULT_OK.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    /**
     * Request code passed by both launchers, so the calling activity can match this screen's
     * result in onActivityResult.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;

    /**
     * Checkbox of the main panel (cb_privacy); when mustAgree is set, the positive button only
     * proceeds if it is ticked.
     */
    private CheckBox privacyCheckBox;
    /**
     * Read from the SdkManager config in onCreate; decides whether the checkboxes are shown and
     * whether agreeing requires a ticked box.
     */
    private boolean mustAgree;

    private ImageView headerImage;
    private TextView titleText;
    private TextView contentText;
    private CheckBox secondCheckBox;
    private TextView positiveText;
    private TextView negativeText;

    /**
     * Appends a newline sized 4dp, so the gap between paragraphs is a small spacer instead of a
     * full-height empty line.
     */
    private void appendLineBreak(SpannableStringBuilder spannableStringBuilder) {
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(4, true);
        spannableStringBuilder.append("\n", absoluteSizeSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /// 重置隐私政策
    public static void resetPrivacyState(Context context) {
        // Clearing the flag makes the next showIfNeeded call launch the screen again.
        PreferenceUtil.putBoolean2(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    /// 是否已经展示过隐私政策
    public static boolean hasShownPrivacy(Context context) {
        return PreferenceUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    /**
     * Turns the privacy_content string resource into two links: characters 6 to 11 open the
     * privacy policy and 11 to the end open the service protocol. The resource text must be at
     * least 11 characters long, or setSpan throws IndexOutOfBoundsException.
     */
    private void setupPrivacyLinks(CheckBox checkBox) {
        String raw = getResources().getString(R.string.privacy_content);
        SpannableStringBuilder ssb = new SpannableStringBuilder(raw);

        // 可点击区间：6~11
        PrivacyLinkSpan linkSpan1 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        ssb.setSpan(linkSpan1, 6, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan linkSpan2 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openProtocol(PrivacyActivity.this);
            }
        };
        ssb.setSpan(linkSpan2, 11, raw.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(ssb);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Agree handler of the refusal panel; it receives that panel's own checkbox (cb_privacy2) and
     * applies the same rule as onPositiveClicked.
     */
    private void onAgreeClicked(CheckBox checkBox, View view) {
        if (mustAgree) {
            if (checkBox.isChecked()) {//必须同意才能继续
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Main-panel agree button: with mustAgree the box must be ticked, otherwise a toast asks for
     * it and the screen stays open; without mustAgree it finishes with RESULT_OK at once.
     */
    private void onPositiveClicked(View view) {
        if (mustAgree) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void onNegativeClicked(View view) {
        // Refusing on the main panel does not cancel directly; checkProtocolAgreement decides
        // between the refusal panel and finishing.
        checkProtocolAgreement();
    }

    /// 确定退出
    private void onExitClicked(View view) {
        // The only path that finishes with RESULT_CANCELED, so the stored flag stays unchanged and
        // showIfNeeded will launch the screen again.
        finishWithResult(RESULT_CANCELED);
    }

    @SuppressLint("SetTextI18n")
    private void showDisagreeContent() {
        // Both panels live in the same layout; switching them is just a visibility change.
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder ssbContent = new SpannableStringBuilder();
        ssbContent.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        {//自定义样式
            // 可点击区间：3~7（隐私政策）
            PrivacyLinkSpan linkSpan1 = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebPageNavigator.openPrivacyProtocol(PrivacyActivity.this);
                }
            };
            // Indices in the sentence above: 需=0, 同=1, 意=2, so 3..7 covers 隐私政策, 、 sits at 7, and
            // 8..12 covers 服务条款; editing the sentence shifts these ranges.
            ssbContent.setSpan(linkSpan1, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // 可点击区间：8~12（服务条款）
            PrivacyLinkSpan linkSpan2 = new PrivacyLinkSpan() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(@NonNull View widget) {
                    WebPageNavigator.openProtocol(PrivacyActivity.this);
                }

            };
            ssbContent.setSpan(linkSpan2, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            ssbContent.setSpan(new AbsoluteSizeSpan(15, true), 0, ssbContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            TextView textView = findViewById(R.id.tv_content_2);
            textView.setText(ssbContent);
            textView.setMovementMethod(LinkMovementMethod.getInstance()); // 必须设置
        }

        SpannableStringBuilder sbTitle = new SpannableStringBuilder("隐私政策及权限说明");
        sbTitle.setSpan(new AbsoluteSizeSpan(16, true), 0, sbTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sbTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, sbTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sbTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, sbTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_title)).setText(sbTitle);

        TextView exitView = findViewById(R.id.tv_exit_app);//确定退出
        TextView okView = findViewById(R.id.tv_ok);//同意并继续
        CheckBox checkBox = findViewById(R.id.cb_privacy2);
        // Unticked on every display of the panel, so agreement has to be given again.
        checkBox.setChecked(false);
        if (mustAgree) {
            checkBox.setVisibility(View.VISIBLE);
            setupPrivacyLinks(checkBox);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        {
            SpannableStringBuilder sbCancel = new SpannableStringBuilder("拒绝，退出APP");
            sbCancel.setSpan(new AbsoluteSizeSpan(18, true), 0, sbCancel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            exitView.setText(sbCancel);
        }
        {
            SpannableStringBuilder sbAgree = new SpannableStringBuilder("同意并继续");
            sbAgree.setSpan(new AbsoluteSizeSpan(18, true), 0, sbAgree.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            okView.setText(sbAgree);
        }

        exitView.setOnClickListener(this::onExitClicked);
        // Captures cb_privacy2 rather than the privacyCheckBox field, so this button checks the
        // box shown on the refusal panel.
        okView.setOnClickListener(v -> onAgreeClicked(checkBox, v));
    }

    /**
     * 若未展示过隐私政策，则启动展示
     */
    public static boolean showIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }
        // True means consent is already recorded and the caller can continue; false means either
        // no activity was given or the screen was just launched and the caller should wait for its
        // result.
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }
        ActivityUtil.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    private void checkProtocolAgreement() {
        // Uses a different setting than mustAgree: SplashAdManager's isMustAgreeProtocol. When it
        // is false, refusing finishes with RESULT_OK, which stores the flag and sends the
        // confirmation exactly as agreeing does.
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        if (config.isMustAgreeProtocol()) {
            showDisagreeContent();
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            // Written before finishing, so hasShownPrivacy returns true from here on.
            PreferenceUtil.putBoolean2(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Zero animation resources make the screen close without a transition.
        overridePendingTransition(0, 0); // 禁止动画
    }

    /// 启动拒绝
    @SuppressLint("SetTextI18n")
    public static void startDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        // Opens a new instance on the refusal panel whatever the stored flag says.
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityUtil.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(PrivacyActivity.this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleText = findViewById(R.id.tv_title);
        titleText.setVisibility(View.GONE);
        contentText = findViewById(R.id.tv_content);

        positiveText = findViewById(R.id.tv_positive);
        negativeText = findViewById(R.id.tv_negative);

        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        // Must be read before the refusal check below, because showDisagreeContent also depends on
        // it.
        mustAgree = SdkManager.getInstance().getConfig().isMustAgree();

        if (getIntent() != null) {
            boolean isShowDisagree = getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false);
            if (isShowDisagree) {
                showDisagreeContent();
                // Returning here skips building the main panel, so the positive and negative
                // listeners are never attached in this mode.
                return;
            }
        }

        SpannableStringBuilder ssbContent = new SpannableStringBuilder();
        ssbContent.append("本隐私政策将向您说明:\n");
        appendLineBreak(ssbContent);
        ssbContent.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendLineBreak(ssbContent);
        ssbContent.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendLineBreak(ssbContent);
        ssbContent.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendLineBreak(ssbContent);
        ssbContent.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Range 0..12 covers the heading 本隐私政策将向您说明 (10 characters), the colon and its newline,
        // styled 16dp, dark and bold.
        ssbContent.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ssbContent.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ssbContent.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        {
            // 可点击区间：（《隐私政策》）
            PrivacyLinkSpan linkSpan1 = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebPageNavigator.openPrivacyProtocol(PrivacyActivity.this);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // Offsets are counted from the end of the text: the closing sentence after 《用户服务协议》 is
            // 23 characters, so that link spans length-31..length-23 (8 characters with brackets),
            // 和 sits at length-32, and 《隐私政策》 (6 characters) spans length-38..length-32. Editing
            // the last sentence moves both links.
            ssbContent.setSpan(linkSpan1, ssbContent.length() - 38, ssbContent.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // 可点击区间（《用户服务协议》）
            PrivacyLinkSpan linkSpan2 = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebPageNavigator.openProtocol(PrivacyActivity.this);
                }
            };
            ssbContent.setSpan(linkSpan2, ssbContent.length() - 31, ssbContent.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            ssbContent.setSpan(new AbsoluteSizeSpan(15, true), 0, ssbContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            contentText.setText(ssbContent);
            contentText.setMovementMethod(LinkMovementMethod.getInstance()); // 必须设置
        }

        {
            SpannableStringBuilder ssbAgree = new SpannableStringBuilder("同意并继续");
            ssbAgree.setSpan(new AbsoluteSizeSpan(18, true), 0, ssbAgree.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            positiveText.setText(ssbAgree);

            SpannableStringBuilder ssbCancel = new SpannableStringBuilder("拒绝");
            ssbCancel.setSpan(new AbsoluteSizeSpan(15, true), 0, ssbCancel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            negativeText.setText(ssbCancel);
        }

        positiveText.setOnClickListener(this::onPositiveClicked);
        negativeText.setOnClickListener(this::onNegativeClicked);

        // The checkbox only appears when agreement must be explicit; otherwise it is hidden and
        // the positive button ignores it.
        if (mustAgree) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            setupPrivacyLinks(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Consuming the back key means the screen can only be left through one of its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Base for every link span in this screen: blue text (99, 169, 248) without underline. The
     * private constructor restricts subclassing to code inside PrivacyActivity, as the anonymous
     * spans above do.
     */
    public static abstract class PrivacyLinkSpan extends ClickableSpan {
        private PrivacyLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
