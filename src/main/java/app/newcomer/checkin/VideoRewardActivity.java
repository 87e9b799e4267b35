/*
 * Shows the text passed in the "data" extra, spins a background image once and closes itself when
 * the spin ends. initViews sets the text, builds the rotation and starts it. Since back is
 * suppressed, the animation's end callback is the only exit.
 */
package app.newcomer.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.AttrsSource;

import cn.talrolor.promotion.R;
import app.ui.base.BaseActivity2;

/**
 * 新人视频奖励页
 */
public class VideoRewardActivity extends BaseActivity2 {
    private RotateAnimation rotateAnimation;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (null != intent) {
            String text = intent.getStringExtra("data");
            TextView content = findViewById(R.id.tv_content);
            content.setText(text);
        }

        // One full turn from 0 to 360 degrees around the view's own center, lasting 2000 ms. With
        // the default repeat count, onAnimationEnd fires once and finishes the page.
        rotateAnimation =
                new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Back presses are swallowed here and in onKeyDown, so the page stays until the animation
     * ends.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
