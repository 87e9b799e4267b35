package epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward;

import android.widget.FrameLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;

/**
 * 礼包弹窗（样式三）：标题、三行说明、带文字的开包按钮与横幅广告。
 */
public class PackPopThreeActivity extends BasePackRewardActivity {

    private FrameLayout openLayout;

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_three;
    }

    @Override
    public void setupViews() {
        rootLayout = findViewById(R.id.packRewardAdRl);
        titleView = findViewById(R.id.packRewardTitleTv);
        closeView = findViewById(R.id.packRewardCloseIv);
        openLayout = findViewById(R.id.packRewardOpenFl);
        if (popModel != null) {
            ((TextView) findViewById(R.id.packRewardText1Tv)).setText(popModel.text1);
            ((TextView) findViewById(R.id.packRewardText2Tv)).setText(popModel.text2);
            ((TextView) findViewById(R.id.packRewardText3Tv)).setText(popModel.text3);
            PackPopTwoActivity.bindOpenText(this, popModel);
        }
    }

    @Override
    public void loadAd() {
        bindTitleAndBanner(1.2f, 300);
    }

    @Override
    public void setupListeners() {
        openLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }
}
