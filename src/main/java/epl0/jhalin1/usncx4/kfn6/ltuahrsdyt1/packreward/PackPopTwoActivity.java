package epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward;

import android.widget.FrameLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PopWindowModel2;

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
        rootLayout = findViewById(R.id.packRewardAdRl);
        titleView = findViewById(R.id.packRewardTitleTv);
        closeView = findViewById(R.id.packRewardCloseIv);
        openLayout = findViewById(R.id.packRewardOpenFl);
        if (popModel != null) {
            ((TextView) findViewById(R.id.packRewardText1Tv)).setText(popModel.text1);
            bindOpenText(this, popModel);
        }
    }

    // 开包按钮文字，视频奖励时加视频图标
    static void bindOpenText(BasePackRewardActivity activity, PopWindowModel2 model) {
        TextView openText = activity.findViewById(R.id.packRewardOpenTv);
        if (model.topButtonInfo != null) {
            openText.setText(model.topButtonInfo.text);
            if (model.topButtonInfo.isVideo == 1) {
                activity.setVideoIcon(openText);
            }
        }
    }

    @Override
    public void loadAd() {
        bindTitleAndBanner(1.3f, 280);
    }

    @Override
    public void setupListeners() {
        openLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }
}
