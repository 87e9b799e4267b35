/*
 * Shows a network-error panel. It inflates qfq_view_network_err into this RelativeLayout and
 * exposes the panel's image, title and reload button as public fields, so callers can set their
 * content and attach a reload handler.
 */
package app.ads.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;

public class NetErrorView extends RelativeLayout {
    public ImageView errorImage;
    public TextView errorTitle;
    public Button reloadButton;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholderLong(false);
        // Passing this as the root attaches the layout and returns this view, so findViewById
        // searches this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        this.reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
        this.errorImage = (ImageView) view.findViewById(R.id.qfq_net_error_img);
        this.errorTitle = (TextView) view.findViewById(R.id.qfq_net_error_title);
        placeholderLong(false);
    }

    public static long placeholderLong(boolean value) {
        return 4635135199555837091L;
    }
}
