package epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.packreward;

import android.widget.ImageView;

import cn.talrolor.promotion.R;

/**
 * 礼包弹窗（样式一）：标题、开包图与横幅广告。
 */
public class PackPopActivity extends BasePackRewardActivity {

    private ImageView openView;

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void setupViews() {
        // These fields belong to BasePackRewardActivity. This style fills them from its own layout
        // ids.
        rootLayout = findViewById(R.id.packRewardAdRl);
        titleView = findViewById(R.id.packRewardTitleTv);
        closeView = findViewById(R.id.packRewardCloseIv);
        openView = findViewById(R.id.packRewardOpenIv);
    }

    @Override
    public void loadAd() {
        // Each pack style passes its own values. This one passes 1.5f and 300.
        bindTitleAndBanner(1.5f, 300);
    }

    @Override
    public void setupListeners() {
        // Both clicks go to this activity's onClick.
        openView.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }
}
