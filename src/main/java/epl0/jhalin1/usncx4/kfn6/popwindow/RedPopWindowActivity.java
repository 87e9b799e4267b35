package epl0.jhalin1.usncx4.kfn6.popwindow;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

/**
 * 红包样式的插屏弹窗：内容与按钮同 {@link PopWindowActivity}，卡片为红色。
 */
public class RedPopWindowActivity extends PopWindowActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super, which may already have finished for lack of a model.
        View card = findViewById(R.id.qfq_pop_window_card);
        // A layout without this id keeps its own card.
        if (card != null) {
            // Opaque red in ARGB.
            card.setBackgroundColor(0xFFE53935);
        }
    }
}
