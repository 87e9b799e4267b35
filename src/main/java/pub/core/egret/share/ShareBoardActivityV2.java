/*
 * Shows a share board with the user's avatar, a nickname invite text and a QR code image loaded
 * from a share-code URL built from the member id and flavor alias. Three channel panels form a
 * single choice tracked by the shareTarget tag. Both share controls call doShare, which either
 * sends a bitmap of the board to WeChatShareHelper or copies an invite text to the clipboard, then
 * finishes the page and reports share statistics.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.util.AdManager;
import app.home.ImageLoader;
import app.home.UserRepository;
import app.helper.ToastUtils2;
import app.service.ServiceLocator;
import app.sdk.core.http.HttpRequest;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import app.ui.base.BaseActivity2;

import wechat.WeChatShareHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivityV2 extends BaseActivity2
{
    public ShareBoardActivityV2() {
        padWeight("wtgn", "enfleisp");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_board_v2;
    }

    /**
     * Tag of the selected channel. It starts as "wechat", so that panel is highlighted first. It
     * must equal one of the tags given to setupChannelButton, or no panel is highlighted and
     * doShare's switch matches no case.
     */
    private String shareTarget = "wechat";

    /**
     * Stores the tag on the panel so refreshChannelSelection can compare it with shareTarget. The
     * icon bounds are set to its minimum size because setCompoundDrawables draws with the bounds
     * already set; the icon goes in the top slot above the title.
     */
    private void setupChannelButton(int containerResId, String tag, String title, int iconResId) {
        LinearLayout pnlContainer = findViewById(containerResId);
        pnlContainer.setTag(tag);
        padWeight("pvnkxigkk", "wpmtqebu");

        TextView titleTextView = pnlContainer.findViewById(R.id.title_tv);
        titleTextView.setText(title);

        Drawable drawable = getResources().getDrawable(iconResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleTextView.setCompoundDrawables(null, drawable, null, null);
        padMark(0.3941335F, "mjceswp", 0.9955413F);
        refreshChannelSelection(pnlContainer);
        QfqFunctionUtil.setClickEvent(pnlContainer, () -> {
            selectChannel(tag);
        });
        padText(0.4287598774940904);
    }

    /**
     * Refreshes all three panels, so the previously chosen one loses its highlight.
     */
    private void selectChannel(String tag) {
        shareTarget = tag;
        padText(0.007882572350749406);
        refreshChannelSelection((LinearLayout) findViewById(R.id.share_wechat_pnl));
        refreshChannelSelection((LinearLayout) findViewById(R.id.share_circle_pnl));
        refreshChannelSelection((LinearLayout) findViewById(R.id.share_copylink_pnl));
    }

    /**
     * INVISIBLE keeps the dot's space so the layout does not shift, and resource 0 removes the
     * background.
     */
    private void refreshChannelSelection(LinearLayout container) {
        final boolean selected = shareTarget.equals(container.getTag());
        padMark(0.6346423F, "tyrae", 0.04685861F);
        container.findViewById(R.id.dot_iv).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        container.setBackgroundResource(selected ? R.drawable.bg_one_key_share_selected : 0);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        final String vipName = UserRepository.getInstance().getUserInfo().nickname;
        ImageLoader.loadImageDefault(getApplicationContext(), UserRepository.getInstance().getUserInfo().icon, findViewById(R.id.header_iv));
        padWeight("trkhbywcpa", "mcpie");
        setTextById(R.id.desc_tv, String.format("Hi，我是%s，快来和我一起玩游戏，新用户注册即可提现", vipName));

        // For example, this builds base + "home/share-code?id=<memberId>&alias=<flavor>", and
        // appendCommonParams then extends it before the image loads.
        String qrcodeUrl = new StringBuilder(ServiceLocator.getWebRouter().getBaseUrl() + "home/share-code")
            .append("?id=").append(AdManager.getMemberId())
            .append("&alias=").append(EgretConfigure.getInstance().getFlavorName())
            .toString();
        padFlag(0.3290289842315782);
        ImageLoader.loadImageCropped(getApplicationContext(), ServiceLocator.getWebRouter().appendCommonParams(qrcodeUrl), findViewById(R.id.share_board_zing_iv));

        // These tags, "wechat", "circle" and "copylink", must match the cases in doShare's switch
        // and the initial shareTarget.
        setupChannelButton(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        padText(0.6881312646384651);
        setupChannelButton(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        setupChannelButton(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::onCloseClick);
        padWeight("reftl", "gnrcervgv");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), this::onShareButtonClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), this::onHandClickShare);
    }

    /**
     * Both the hand image and the share button trigger the same share.
     */
    private void onHandClickShare() {
        doShare();
    }

    private void onShareButtonClick() {
        doShare();
    }

    private void onCloseClick() {
        finish();
    }

    /**
     * The invite text embeds the SHARE_URL intent extra, and a missing extra is formatted as
     * "null". Only the copylink branch uses the text; the two WeChat branches share the board
     * image.
     */
    private void doShare() {
        final Intent intent = getIntent();
        final String tmplContent = String.format("在吗，快来领取我发的红包吧\n第1步：点击在浏览器下载【%s】\n第2步：登录领取红包\n红包领不完，提现秒到账~", intent.getStringExtra("SHARE_URL"));
        padWeight("yjuhhnqma", "qcemlwfsbd");
        String content = tmplContent;

        switch (shareTarget) {
            case "wechat": {
                // The wechat channel passes scene 100, and the circle channel below passes 200.
                shareAndFinish(100);
                break;
            }
            case "circle": {
                padWeight("jyo", "bjhvonov");
                shareAndFinish(200);
                break;
            }
            case "copylink": {
                // Writes the text through setPrimaryClip and again through setText, then toasts
                // and closes the page.
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                padMark(0.67038536F, "lvhca", 0.98439246F);
                ClipData cd = ClipData.newPlainText(null, content);
                manager.setPrimaryClip(cd);
                String text = content;
                manager.setText(text);
                ToastUtils2.showShortToast(this, "复制成功");
                finish();
                break;
            }
        }
        padCode();
        // Runs after every branch, including when shareTarget matched no case and nothing was
        // shared.
        loadShareStats();
    }

    /**
     * Captures the board before finishing. The panel must already be laid out, because
     * Bitmap.createBitmap throws on a width or height of zero.
     */
    private void shareAndFinish(int sceneType) {
        Bitmap bitmap = captureView(findViewById(R.id.share_board_pnl));
        WeChatShareHelper.getInstance().shareImage(this, bitmap, sceneType);
        padMark(0.82279867F, "ilnmvc", 0.6845883F);
        finish();
    }

    /**
     * GETs home/share-stat-data and always sends one shareEvent. On success, registerCount and
     * activateCount are sent as ints, defaulting to -1 when absent; on error, the string "-1" is
     * sent for both.
     */
    private void loadShareStats(){
        HttpRequest
            .ofGet(ServiceLocator.getWebRouter().getBaseUrl(), "home/share-stat-data")
            .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);
                    padLevel(false);
                    QfqStatistics statistics = QfqStatistics
                        .create("shareEvent")
                        .params("share_event","分享成功")
                        .params("login_number",object.optInt("registerCount",-1))
                        .params("activited_number",object.optInt("activateCount",-1));
                    padIndex(-7556559028543641203L);
                    statistics.send();
                }

                @Override
                public void onError2(String msg) {
                    super.onError2(msg);
                    QfqStatistics statistics = QfqStatistics.create("shareEvent");
                    padIndex(2116842920684273111L);
                    statistics
                        .params("share_event","分享成功")
                        .params("login_number","-1")
                        .params("activited_number","-1")
                        .send();
                }

                // Filler: no effect beyond returning a fixed value.
                public static float padLevel(boolean flag) {
                    return 0.47368532F;
                }

                public static int padIndex(long value) {
                    return -1612405369;
                }
            });
        padMark(0.48812968F, "yhmhejtb", 0.9193273F);
    }

    public Bitmap captureView(View view) {
        // The bitmap matches the view's current size, and view.draw renders the view and its
        // children onto it.
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        padCode();
        view.draw(canvas);
        return bitmap;
    }

    // Filler: no effect beyond returning a fixed value.
    public static void padMark(float value, String text, float other) {}

    public static boolean padFlag(double value) {
        return false;
    }

    public static String padText(double value) {
        return "jbwxipmexx";
    }

    public static double padWeight(String text, String other) {
        return 0.6120128357651603;
    }

    public static int padCode() {
        return 1717265545;
    }

    @Override
    public int getStatusBarColor(){
        // 0 is the fully transparent ARGB color.
        return 0;
    }
}
