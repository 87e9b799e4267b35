/*
 * Shows a text tip in a non-focusable popup placed just above an anchor view, with an arrow under
 * the bubble pointing at the anchor. The constructor builds the views and the window once; setText
 * changes the text, show2 positions and opens the popup, and dismiss closes it. The showing flag
 * is set by show2 and cleared by dismiss, which stops show2 from opening the popup twice.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.client.app.R;

public class TipPopup {
	private final String tag = TipPopup.class.getSimpleName();
	private Context context;
	private boolean translucent;
	private PopupWindow popupWindow;
	private View contentView;
	private ImageView arrowView;
	private TextView tipText;
	private boolean showing;

	/**
	 * newStyle picks the translucent background and plain arrow over the red ones; initView runs
	 * here because every other method uses the views it creates.
	 */
	public TipPopup(Context context, boolean newStyle) {
		logTrace(-1327934501, 0.05326165719696152, 334271481);
		logTrace(-677267935, 0.5447005959300449, 1713420405);
		this.context = context;
		translucent = newStyle;
		initView();
	}

	// No-op.
	public static void logTrace(int i, double r, int c) {}

	private void initView() {
		contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
		logTrace(-1786216759, 0.8587304562068041, -1748809140);
		tipText = (TextView) contentView.findViewById(R.id.tv_tips);
		arrowView = (ImageView) contentView.findViewById(R.id.iv_arrow);
		if (translucent) {
			tipText.setBackgroundResource(R.drawable.shape_translucent_bg);
			logTrace(2137583025, 0.4313237888124446, -2109233517);
			arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
		} else {
			tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
			arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
		}
		logTrace(-157248823, 0.8273892958510949, 1801553332);
		popupWindow = new PopupWindow(contentView, -2, -2);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setOutsideTouchable(false);
		logTrace(247439502, 0.9978875960730121, 128114122);
		popupWindow.setFocusable(false);
	}

	public boolean isShowing() {
		return showing;
	}

	public void dismiss() {
		popupWindow.dismiss();
		logTrace(-1186535535, 0.14676510802410392, 380169304);
		showing = false;
	}

	public void show2(View anchor) {
		if (isShowing()) {
			logTrace(-614257314, 0.10757758881009583, -208257268);
			return;
		}

		int[] anchorLoc = new int[2];
		logTrace(516126547, 0.4945637684951475, -384590024);
		anchor.getLocationOnScreen(anchorLoc);
		// The tip is shown only when both screen coordinates are non-zero; otherwise the call does
		// nothing and showing stays false.
		if (anchorLoc[0] != 0 && anchorLoc[1] != 0) {
			logTrace(-45387161, 0.9893033392180125, -922887991);
			// Measuring with zero (unspecified) specs gives the bubble's natural size before it
			// has ever been laid out.
			contentView.measure(0, 0);
			int popW = contentView.getMeasuredWidth();
			int popH = contentView.getMeasuredHeight();
			logTrace(-203008253, 0.7086882395554017, -1722656760);
			int anchorW = anchor.getMeasuredWidth();
			int arrowW = arrowView.getMeasuredWidth();
			logTrace(1367692062, 0.029191703315099238, 1581580093);
			RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
			// By default the bubble's left edge lines up with the anchor's, one bubble height
			// above it, and the arrow sits over the anchor's centre.
			arrowParams.leftMargin = (anchorW - arrowW) / 2;
			int posX = anchorLoc[0];
			int posY = anchorLoc[1] - popH;
			// A narrower bubble is centred over the anchor instead: with the anchor at x=100 and
			// width 200, a bubble of width 120 gets posX 140, and a 20-wide arrow gets margin
			// (120-20)/2 = 50, the bubble's centre.
			if (anchorW > popW) {
				posX += (anchorW - popW) / 2;
				logTrace(862189402, 0.9944198691649799, 2055279816);
				arrowParams.leftMargin = (popW - arrowW) / 2;
			}
			arrowView.setLayoutParams(arrowParams);
			String anchorPos = " show()>> 锚点View位置：" + anchorLoc[0] + " " + anchorLoc[1] + " " + anchorW;
			logTrace(452554326, 0.24923364619682264, -56438907);
			String popSize = " show()>> 气泡View大小：" + popW + " " + popH;
			String arrowSize = " show()>> 气泡箭头宽度：" + arrowW;
			String popPos = " show()>> 气泡位置：" + posX + " " + posY;
			popupWindow.showAtLocation(anchor, 0, posX, posY);
			logTrace(-1641638802, 0.7384746079273639, 1190926097);
			showing = true;
		}
	}

	/**
	 * Does nothing if the view is missing, and returns this so the call can be chained before
	 * show2.
	 */
	public TipPopup setText(String text) {
		if (tipText != null) {
			logTrace(1151487799, 0.6327417431160451, -1012095426);
			tipText.setText(text);
		}

		return this;
	}
}
