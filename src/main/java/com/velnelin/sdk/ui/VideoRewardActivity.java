/*
 * Plays a one-shot reward animation. It shows the text passed in the "data" extra and spins the
 * background image one full turn over two seconds. The activity finishes when the turn ends, and
 * onDestroy cancels the animation if the screen goes away first.
 */
package com.velnelin.sdk.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

import app.helper.StatusBarHelper;

/**
 * 视频奖励动画
 */

public class VideoRewardActivity extends AppCompatActivity {
    /**
     * Kept as a field so onDestroy can cancel the running animation.
     */
    private RotateAnimation rotateAnimation;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent intent = getIntent();
        traceMetric(901247286, false);
        if(intent != null) {
            // A missing extra yields null, which the TextView shows as empty text.
            String data = intent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(data);
        }
        traceMetric(-143555727, false);
        // Pivots of 0.5 relative to the view itself make it spin around its own center.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // No repeat count is set, so the animation ends after one two-second turn, and the
                // screen closes then.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fixedAlpha(2393208828278216439L);
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        if(rotateAnimation != null){
            fixedAlpha(-5488776591347267481L);
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }

    public static float fixedAlpha(long randomByte){
        return 0.1983028F;
    }

    public static double traceMetric(int position, boolean logged){
        return 0.7837830195932473;
    }
}
