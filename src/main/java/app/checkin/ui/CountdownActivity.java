/*
 * Shows a countdown popup with the coin amount and unit passed in the intent, ticking once per
 * second on the base handler. While ticking it shows the subclass's formatCountdown text, and at
 * zero it shows getFinalText and reveals the close view. Back is blocked, and finishing stops the
 * ticks and reports the click to CheckInManager.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.checkin.manager.CheckInManager;
import cn.talrolor.promotion.R;
import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownActivity extends BaseActivity2 {

    /**
     * Subclasses may change the start value. With the default of 1, the first tick shows the
     * countdown text, and one second later the final text and the close view appear.
     */
    public int remainingSeconds = 1;
    public TextView countdownText;

    // Text shown once the countdown has run out
    public abstract String getFinalText();

    // Text shown for each countdown tick
    public abstract String formatCountdown();

    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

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

    private void closeDialog() {
        finish();
    }

    @Override
    public void finish() {
        // Stops any queued tick before reporting the click to CheckInManager, so no tick can run
        // after the activity has finished.
        handler.removeCallbacksAndMessages(null);
        CheckInManager.getInstance().onCheckInClick(activityRef.get());
        super.finish();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextById(R.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownText = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);

        // Tick once per second until the countdown reaches zero
        handler.post(new Runnable() {
            @Override
            public void run() {
                // No further tick is posted once the value reaches zero, so the final text is
                // shown exactly once.
                if (remainingSeconds <= 0) {
                    showResult();
                } else {
                    countdownText.setText(formatCountdown());
                    handler.postDelayed(this::run, 1000);
                }
                // Decremented after the text is set, so formatCountdown sees the value before this
                // tick's decrement.
                remainingSeconds--;
            }
        });
    }

    public void showResult() {
        countdownText.setText(getFinalText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

}
