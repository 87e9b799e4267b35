/*
 * Shows a share popup whose contents come entirely from Intent extras read in initViews. Its
 * buttons share to WeChat friends or Moments, show a QR image loaded from the source link, copy a
 * prepared red-packet text, or close the popup. Both share paths depend on the SHARE_MSG extra and
 * finish the activity after sharing. Opening and closing use the same fade animations.
 */
package cn.talrolor.promotion.function.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import app.ui.base.BaseActivity2;

import app.helper.ToastUtils2;

import app.promotion.WeChatShare;
import app.promotion.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <p>
 * 描述：分享弹窗
 */
public class ShareBoardActivity extends BaseActivity2 {

    private String shareMsg;
    private String srcLink;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is set before super.onCreate, so the popup fades in rather than using the
        // default animation.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_share_board;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // Missing extras come back as null; shareMsg gates both share buttons and srcLink feeds
        // the QR image.
        shareMsg = getIntent().getStringExtra("SHARE_MSG");
        srcLink = getIntent().getStringExtra("SHARE_SRC_LINK");

        String shareTitle = getIntent().getStringExtra("SHARE_TITLE");
        String shareUrl = getIntent().getStringExtra("SHARE_URL");
        String url = getIntent().getStringExtra("SHARE_CoinUrl");


        // The copy text is built once here from the title, message and URL, so the copy button
        // always uses these initial values.
        String redText = WeChatShare.buildRedPacketText(shareTitle, shareMsg, shareUrl);


        // The arguments are positional: shareWechat's msg gets the title and its name gets the
        // SHARE_CoinUrl value, and the same holds for Moments.
        findViewById(R.id.shareWechatTv).setOnClickListener(view ->
                shareToWechat(shareTitle, shareUrl, url, view));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareWxcircleTv), () ->
                shareToWxCircle(shareTitle, shareUrl, url));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareZxingTv), () -> showQrCode());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareCopylinkTv), () -> copyToClipboard(redText));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cancleBtn), () -> closeWithAnimation());

    }

    /**
     * 关闭动画
     */
    private void closeWithAnimation() {
        finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * 一键复制
     */
    private void copyToClipboard(String text) {
        // A null or empty text skips both the clipboard write and the success toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, text);
        cm.setPrimaryClip(clipData);
        ToastUtils2.showShortToast(this, "复制成功");
    }

    /**
     * 微信好友
     */
    private void shareToWechat(String msg, String url, String name, View view) {
        // With no SHARE_MSG the tap does nothing and the popup stays open; the code 100 here
        // versus 200 below is the only difference between the two share paths.
        if (!TextUtils.isEmpty(shareMsg)) {
            WeChatShare.getInstance().share(this, 100, msg, shareMsg, url, name);
            finish();
        }
    }

    /**
     * 微信朋友圈
     */
    private void shareToWxCircle(String msg, String url, String name) {
        if (!TextUtils.isEmpty(shareMsg)) {
            WeChatShare.getInstance().share(this, 200, msg, shareMsg, url, name);
            finish();
        }
    }

    /**
     * 获取带参数图片链接
     */
    private void showQrCode() {
        // The image view is made visible first and then filled asynchronously from srcLink, using
        // the application context rather than the activity's.
        findViewById(R.id.shareBoardZingIv).setVisibility(View.VISIBLE);
        ImageLoader.loadImage(getApplicationContext(), srcLink, (ImageView) findViewById(R.id.shareBoardZingIv));
    }

}
