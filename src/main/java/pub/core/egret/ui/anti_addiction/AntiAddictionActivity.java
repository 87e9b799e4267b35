package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

/**
 * Lock screen of the anti-addiction rules. Type 1: today's play time is used up; type 2: the
 * night curfew. It cannot be left with back; its button closes the game.
 */
public class AntiAddictionActivity extends AppCompatActivity {

    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_TIME_LIMIT = 1;
    public static final int TYPE_CURFEW = 2;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, AntiAddictionActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anti_addiction);
        // A missing or unknown type shows the time-limit text; only 2 shows the curfew.
        int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_TIME_LIMIT);
        ((TextView) findViewById(R.id.anti_addiction_tip_tv)).setText(
                type == TYPE_CURFEW ? R.string.anti_addiction_curfew : R.string.anti_addiction_time_limit);
        // finishAffinity closes every screen of this task, which ends the game.
        findViewById(R.id.anti_addiction_exit_btn).setOnClickListener(v -> finishAffinity());
    }

    /**
     * No super call, so back never leaves the lock.
     */
    @Override
    public void onBackPressed() {
        // 锁定中，禁止返回
    }
}
