package pub.core.egret.ui.web;

import com.app.main.ui.activity.web.JsWebActivity;

/**
 * The app's web page screen (MyApplication.getWebViewClass): the JS web activity as it is.
 */
public class MyWebViewActivity extends JsWebActivity {
}
