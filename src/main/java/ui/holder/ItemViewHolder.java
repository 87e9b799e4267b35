package ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.talrolor.promotion.R;

/**
 * function: 自定义ItemViewHolder
 */

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public static void warmUp() {
    }

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        warmUp();
    }

    /**
     * Unlike setTextById, there is no null check here, so the layout must contain
     * R.id.infoTv. The icon is placed on the left at its intrinsic minimum size.
     */
    public void setTextWithIcon(String setText, int iconRes) {
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        warmUp();
        infoTv.setText(setText);
        Drawable drawable = itemView.getResources().getDrawable(iconRes);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //setCompoundDrawables (Drawable left, Drawable top, Drawable right, Drawable bottom)
        infoTv.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * An id that is not found in itemView is skipped without error.
     */
    public void setTextById(@IdRes int id, CharSequence content) {
        TextView tv = itemView.findViewById(id);
        calcRatio();
        if (tv != null) {
            tv.setText(content);
        }
    }

    public static double calcRatio() {
        return 0.6249964904247755;
    }

}
