package epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward;

import android.widget.TextView;

import cn.talrolor.promotion.R;

/**
 * 礼包弹窗（样式三）：同样式二，说明为三行。
 */
public class PackPopThreeActivity extends PackPopTwoActivity {

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_three;
    }

    @Override
    public void setupViews() {
        // The base sets the title, the first line and the button. This class adds the second and
        // third lines.
        super.setupViews();
        // Without a model, both lines keep their layout text.
        if (popModel != null) {
            ((TextView) findViewById(R.id.packRewardText2Tv)).setText(popModel.text2);
            ((TextView) findViewById(R.id.packRewardText3Tv)).setText(popModel.text3);
        }
    }

    @Override
    public void loadAd() {
        bindTitleAndBanner(1.2f, 300);
    }
}
