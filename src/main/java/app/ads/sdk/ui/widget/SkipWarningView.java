/*
 * Draws a fixed-size rounded banner with rows of bitmap tiles, a left-hand icon and a wrapped
 * warning text. The constructor loads every bitmap once and builds four tile rows: two shuffled
 * from the ten tile images, and two taken from the digits of AdPopupRouter.getModelId() when that
 * is non-empty. onMeasure forces the size. onDraw lays out rows, icon and text on each pass and
 * reads the text from AdSdkInitializer's ad config at draw time.
 */
package app.ads.sdk.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.talrolor.promotion.R;
import com.sdk.ad.core.model.AdConfigData;

import app.init.AdSdkInitializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util2.AdPopupRouter;
import app.helper.ScreenUtils;

public class SkipWarningView extends View {
    /**
     * Largest tile bounds found in the constructor; maxIconHeight sets the row spacing in onDraw.
     */
    private int maxIconWidth, maxIconHeight;
    private Bitmap icon;
    private final Paint bgPaint;
    /**
     * Four rows of tiles; with an empty model id, rows 1 and 2 are the same list object.
     */
    private final List<List<Bitmap>> iconRows = new ArrayList<>();
    private final Rect iconRect;
    private final int cornerRadius;
    private final Rect textBounds;
    private final TextPaint textPaint;

    public SkipWarningView(Context context) {
        this(context, null);
    }

    public SkipWarningView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkipWarningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SkipWarningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();

        // 配置 Paint
        cornerRadius = ScreenUtils.dpToPx(context, 50);
        int mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());

        // icon stays null unless the resource is a BitmapDrawable; onDraw then skips it and places
        // the text differently.
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (drawable instanceof BitmapDrawable) {
            this.icon = ((BitmapDrawable) drawable).getBitmap();
        }
        bgPaint.setStyle(Paint.Style.FILL);

        // 初始化图标数据
        Drawable[] drawables = {
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };
        // 初始化iconRows
        List<Bitmap> allIcons = new ArrayList<>();
        for (Drawable drawable0 : drawables) {
            // Non-bitmap drawables are skipped and count toward neither the size maxima nor the
            // list.
            if (drawable0 instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable0).getBitmap();
                maxIconWidth = Math.max(maxIconWidth, bitmap.getWidth());
                maxIconHeight = Math.max(maxIconHeight, bitmap.getHeight());
                allIcons.add(bitmap);
            }
        }
        // addAll on the list itself doubles it, so ten tiles become twenty and then forty before
        // the shuffle.
        allIcons.addAll(allIcons);
        allIcons.addAll(allIcons);
        Collections.shuffle(allIcons);

        // 创建多行图标
        iconRows.add(allIcons);
        List<Bitmap> row1 = new ArrayList<>(allIcons);
        Collections.shuffle(row1);
        iconRows.add(row1);
        String modelId = AdPopupRouter.getModelId();
        // With a non-empty modelId, row 2 holds one tile per digit, in order. Each digit 0 to 9
        // indexes the ten-entry array, and parseInt throws for any other character, which is then
        // skipped.
        if (!TextUtils.isEmpty(modelId)) {
            row1 = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                char c = modelId.charAt(i);
                try {
                    Drawable drawable0 = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable0 instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable0).getBitmap();
                        row1.add(bitmap);
                    }
                } catch (Exception e) {
                    // 跳过非数字字符
                }
            }
        }
        iconRows.add(row1);
        // Row 3 is a separately shuffled copy of row 2.
        row1 = new ArrayList<>(row1);
        Collections.shuffle(row1);
        iconRows.add(row1);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(mTextSize);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored, so the view is always 246 by 67 dp.
        setMeasuredDimension(ScreenUtils.dpToPx(getContext(), 246), ScreenUtils.dpToPx(getContext(), 67));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景
        bgPaint.setColor(Color.parseColor("#CC000000"));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, bgPaint);

        // 绘制图标阵列
        bgPaint.setColor(Color.parseColor("#FF3F3F3F"));
        int margin = ScreenUtils.dpToPx(getContext(), 25);
        int startX = 0;
        int startY = 0;
        // Row 0 sits at the top, and rows 1 and 2 each move down by (height - 3 * maxIconHeight) /
        // 2 + maxIconHeight. With height 201 and tiles 40 high that step is 80, so rows land at 0,
        // 80 and 160. Row 3 keeps row 2's y and, because startX is not reset for it, starts one
        // margin past where row 2 stopped.
        for (int j = 0; j < iconRows.size(); j++) {
            List<Bitmap> iconRow = iconRows.get(j);
            int rowMargin;
            if (j == 1 || j == 2) {
                startY += (getHeight() - maxIconHeight * 3) / 2 + maxIconHeight;
                // 为了看起来好看些，第二行使用较小的左边距
                rowMargin = j == 1 ? 10 : margin;
                startX = 0;
            } else {
                rowMargin = margin;
            }

            int currentX = rowMargin + startX;
            for (Bitmap bitmap : iconRow) {
                // Only the left edge is checked, so the last tile drawn may reach past width minus
                // twice the row margin.
                if (currentX > (getWidth() - rowMargin * 2)) {
                    break;
                }
                // 使用 Rect 来优化绘制
                iconRect.set(currentX, startY, currentX + bitmap.getWidth(), startY + bitmap.getHeight());
                // A null source rect and a destination sized to the bitmap draw each tile at its
                // own size.
                canvas.drawBitmap(bitmap, null, iconRect, null);
                currentX += bitmap.getWidth();
            }

            startX += currentX;
        }

        // textBounds is never filled, so its width is 0 and, without an icon, the text starts at
        // half the view width.
        int itemLeft = (getWidth() - textBounds.width()) / 2;
        int itemWidth = getWidth();
        // 绘制 icon
        if (icon != null) {
            // The icon sits 30 px from the left, vertically centered. The text then starts at icon
            // width plus 50 and loses icon width plus 100, so a 60 px icon in a 738 px view puts
            // text at x=110 with width 578.
            float centerY = (getHeight() - icon.getHeight()) / 2.0f;
            canvas.drawBitmap(icon, 30, centerY, null);
            itemLeft = icon.getWidth() + 50;
            itemWidth -= icon.getWidth() + 100;
        }

        canvas.save();
        AdConfigData.AdConfigModel adConfig = AdSdkInitializer.getInstance().getAdConfig();
        // An empty or missing tip from the config falls back to the built-in default text.
        String warningText = adConfig != null ? adConfig.getTemplate().getRewardVideoTips() : null;
        if (TextUtils.isEmpty(warningText)) {
            warningText = "请不要提前跳过，播放完整视频才可获得奖励哦";
        }
        // 绘制 StaticLayout
        StaticLayout staticLayout = StaticLayout.Builder
                .obtain(warningText, 0, warningText.length(), textPaint, itemWidth)
                .build();
        // The layout wraps to itemWidth, and half the spare height centers the wrapped lines
        // vertically. save and restore keep this translation from reaching later drawing.
        canvas.translate(itemLeft, (getHeight() - staticLayout.getHeight()) / 2.0f);
        staticLayout.draw(canvas);
        canvas.restore();
    }

}
