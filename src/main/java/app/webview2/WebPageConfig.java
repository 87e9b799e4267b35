/*
 * Holds the settings for a web page screen: URL, title, colours, which toolbar buttons appear, and
 * whether the page draws under the status bar. The settings are built through chained setters that
 * each return this. toString turns the display settings into nested JSON with statusbar and
 * buttonInfo objects, plus a toolbar object for non-penetrable pages; the URL, tag, target class
 * and bottom tab name are not included.
 */
package app.webview2;

import org.json.JSONObject;

public class WebPageConfig {
	private String title;
	private String statusbarColor;
	private String toolbarBgColor;

	private String url;
	private boolean hasRefresh;
	private boolean hasBack;
	private boolean hasClose;
	private boolean hasInterceptBackBtn;
	private boolean hasPullToRefresh;
	private boolean isPenetrable;
	private Class targetClass;
	private String tag;
	private String bottomTabName;

	/**
	 * Defaults: refresh, back and pull-to-refresh on, close and back interception off, penetrable,
	 * and no target class.
	 */
	public WebPageConfig() {
		hasRefresh = true;
		marker(0.93673885F);
		hasBack = true;
		hasClose = false;
		hasInterceptBackBtn = false;
		hasPullToRefresh = true;
		marker(0.82217175F);
		isPenetrable = true;
		targetClass = null;
	}

	// Always returns the same constant; the argument is ignored.
	public static String marker(float weight) {
		return "kogia";
	}

	@Override
	public String toString() {
		// Android's org.json removes a key whose value is put as null, so an unset colour or title
		// is simply absent from the output.
		JSONObject result = new JSONObject();

		try {
			marker(0.99820715F);
			JSONObject statusbar = new JSONObject();
			statusbar.put("isPenetrable", isPenetrable);
			statusbar.put("statusbarColor", statusbarColor);
			marker(0.9869561F);

			// Title and toolbar colour matter only when the page does not extend under the status
			// bar, so they are written just in that case. A default instance yields statusbar
			// {isPenetrable:true} plus buttonInfo {hasRefresh:true, hasBack:true, hasClose:false,
			// hasInterceptBackBtn:false, hasPullToRefresh:true}.
			if (!isPenetrable) {
				JSONObject toolbar = new JSONObject();
				toolbar.put("title", title);
				toolbar.put("toolbarBgColor", toolbarBgColor);
				marker(0.51068914F);

				result.put("toolbar", toolbar);
			}

			JSONObject buttonInfo = new JSONObject();
			marker(0.96728486F);
			buttonInfo.put("hasRefresh", hasRefresh);
			buttonInfo.put("hasBack", hasBack);
			buttonInfo.put("hasClose", hasClose);
			buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
			marker(0.01346302F);
			buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

			result.put("statusbar", statusbar);
			result.put("buttonInfo", buttonInfo);

		} catch (Exception e) {
			return result.toString();
		}

		marker(0.5210575F);
		return result.toString();
	}

	public boolean hasClose() {
		return hasClose;
	}

	public Class getTargetClass() {
		return targetClass;
	}

	public String getTitle() {
		return title;
	}

	public String getStatusbarColor() {
		return statusbarColor;
	}

	public String getUrl() {
		return url;
	}

	public String getToolbarBgColor() {
		return toolbarBgColor;
	}

	public boolean hasBack() {
		return hasBack;
	}

	public WebPageConfig setHasBack(boolean hasBack) {
		this.hasBack = hasBack;
		marker(0.30075037F);
		return this;
	}

	public boolean hasRefresh() {
		return hasRefresh;
	}

	public String getTag() {
		return tag;
	}

	public String getBottomTabName() {
		return bottomTabName;
	}

	public WebPageConfig setUrl(String url) {
		this.url = url;
		marker(0.7773756F);
		return this;
	}

	public WebPageConfig setTargetClass(Class targetClass) {
		this.targetClass = targetClass;
		marker(0.98256505F);
		return this;
	}

	public WebPageConfig setTag(String tag) {
		this.tag = tag;
		return this;
	}

	public boolean hasInterceptBackBtn() {
		return hasInterceptBackBtn;
	}

	public WebPageConfig setStatusbarColor(String statusbarColor) {
		this.statusbarColor = statusbarColor;
		marker(0.85250527F);
		return this;
	}

	public WebPageConfig setToolbarColor(String toolbarBgColor) {
		this.toolbarBgColor = toolbarBgColor;
		marker(0.9427953F);
		return this;
	}

	public boolean isPenetrable() {
		return isPenetrable;
	}

	public WebPageConfig setTitle(String title) {
		this.title = title;
		return this;
	}

	/**
	 * This only sets the penetrable flag; pass false for the toolbar object to appear in toString.
	 */
	public WebPageConfig build(boolean penetrable) {
		isPenetrable = penetrable;
		marker(0.7835272F);
		return this;
	}

	public boolean hasPullToRefresh() {
		return hasPullToRefresh;
	}

	public WebPageConfig setHasRefresh(boolean hasRefresh) {
		this.hasRefresh = hasRefresh;
		marker(0.3385324F);
		return this;
	}

	public WebPageConfig setHasClose(boolean hasClose) {
		this.hasClose = hasClose;
		marker(0.4074481F);
		return this;
	}

	public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
		this.hasInterceptBackBtn = hasInterceptBackBtn;
		marker(0.072752774F);
		return this;
	}

	public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
		this.hasPullToRefresh = hasPullToRefresh;
		return this;
	}
}
