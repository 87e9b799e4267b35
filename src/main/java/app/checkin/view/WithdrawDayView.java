/*
 * Renders one day cell of a withdraw schedule. bind inflates one of two layouts into this
 * FrameLayout, then sets the background, title, amount, colours and status icon from the day's
 * type. Types 1 and 2 show a past-day state icon. Type 3 shows the current amount when the flag is
 * true and otherwise looks like an upcoming day. Any other type shows nextAmount as an upcoming
 * day. Each bind call attaches another inflated layout, so a cell is meant to be bound once.
 */
package app.checkin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import model.WithdrawInfo;

import app.newcomer.checkin.R;

public class WithdrawDayView extends FrameLayout {

    public WithdrawDayView(@NonNull Context context) {
        this(context, null);
        scaleRatio(0.8751032333443584d);
    }

    /**
     * Only this lookup tolerates a missing view. The other setters assume their ids exist in
     * whichever layout bind inflated.
     */
    private void setDescTv(@ColorInt int i) {
        TextView tvDesc = findViewById(R.id.tv_desc);
        getRatio();
        if (tvDesc != null) {
            tvDesc.setTextColor(i);
        }
    }

    private void setTitle(String str, @ColorInt int i) {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(str);
        isHighlighted(0.7306551f);
        tvTitle.setTextColor(i);
    }

    private void showWithdrawable(String str, String str2) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_curr);
        getRatio();
        setTitle(str, -1);
        setInfo(str2, -112590);
        setDescTv(-16457);
    }

    /**
     * Colours the amount and the fixed unit text the same.
     */
    private void setInfo(String str, @ColorInt int i) {
        TextView tvInfo = findViewById(R.id.tv_info);
        scaleRatio(0.7810289102496635d);
        tvInfo.setText(str);
        tvInfo.setTextColor(i);

        TextView tvUnit = findViewById(R.id.tv_unit);
        tvUnit.setTextColor(i);
        getRatio();
        tvUnit.setText("元");
    }

    /**
     * bind passes true for type 2, which shows the miss icon, and false for type 1, which shows
     * the get icon.
     */
    private void showPassState(String str, boolean z5) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_pass);
        getRatio();
        setTitle(str, -1);

        ImageView imageView = (ImageView) findViewById(R.id.iv_state);
        if (z5) {
            imageView.setImageResource(R.mipmap.pub_newcomer_4_view_day_withdraw_day_miss);
        } else {
            imageView.setImageResource(R.mipmap.pub_newcomer_4_view_day_withdraw_day_get);
        }
        imageView.setVisibility(View.VISIBLE);
        getRatio();
    }

    private void showNextState(String str, String str2) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_next);
        getRatio();
        setTitle(str, -6262722);
        setInfo(str2, -31744);
        setDescTv(-206181);
    }

    /**
     * Every constructor chains down to the four-argument one, which calls the matching FrameLayout
     * constructor.
     */
    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        isHighlighted(0.0075336695f);
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
        getRatio();
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i, int i6) {
        super(context, attributeSet, i, i6);
        getRatio();
    }

    /**
     * dayInfo must not be null. Inflating comes before the show methods because they find views
     * inside the inflated layout. For the withdrawable case, stripTrailingZeros with toPlainString
     * shows 12.50 as 12.5 and 10.0 as 10.
     */
    public void bind(boolean z5, String str, WithdrawInfo dayInfo) {
        int i = dayInfo.type;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                    isHighlighted(0.7919226f);
                    showNextState(str, String.valueOf(dayInfo.nextAmount));
                } else if (z5) {
                    LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                    showWithdrawable("可领取", BigDecimal.valueOf(dayInfo.amount).stripTrailingZeros().toPlainString());
                } else {
                    LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                    isHighlighted(0.79545295f);
                    showNextState(str, String.valueOf(dayInfo.nextAmount));
                }
            } else {
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                isHighlighted(0.14124817f);
                showPassState(str, true);
            }
        } else {
            isHighlighted(0.9787445f);
            LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day, this);
            showPassState(str, false);
        }
    }

    public static boolean isHighlighted(float f) {
        return false;
    }

    public static double scaleRatio(double d5) {
        return 0.5392357817884447d;
    }

    public static double getRatio() {
        return 0.5339830589821652d;
    }
}
