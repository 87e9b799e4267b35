package epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward;

import android.widget.FrameLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;

/**
 * 礼包弹窗（样式二）：标题、一行说明、带文字的开包按钮与横幅广告。
 */
public class PackPopTwoActivity extends BasePackRewardActivity {

    private FrameLayout openLayout;

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_two;
    }

    @Override
    public void setupViews() {
        // PackPopThreeActivity runs this method too, so its layout needs all of these ids.
        rootLayout = findViewById(R.id.packRewardAdRl);
        titleView = findViewById(R.id.packRewardTitleTv);
        closeView = findViewById(R.id.packRewardCloseIv);
        openLayout = findViewById(R.id.packRewardOpenFl);
        // Without a model, the texts stay as the layout has them.
        if (popModel != null) {
            ((TextView) findViewById(R.id.packRewardText1Tv)).setText(popModel.text1);
            TextView openText = findViewById(R.id.packRewardOpenTv);
            // Without button info, the button keeps its layout text and gets no icon.
            if (popModel.topButtonInfo != null) {
                openText.setText(popModel.topButtonInfo.text);
                // 视频奖励时按钮文字前加视频图标
                if (popModel.topButtonInfo.isVideo == 1) {
                    setVideoIcon(openText);
                }
            }
        }
    }

    @Override
    public void loadAd() {
        bindTitleAndBanner(1.3f, 280);
    }

    @Override
    public void setupListeners() {
        // The listener sits on the whole frame, not only on the text inside it.
        openLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }
}
