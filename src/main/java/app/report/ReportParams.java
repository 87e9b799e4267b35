/*
 * Carries the optional measurements that reportImpression appends to its body. Each int starts at
 * -1, which reportImpression treats as unset and leaves out. The setters return this so calls can
 * be chained, for example new ReportParams().setIsRender(1).setRenderTime(120).
 */
package app.report;

/**
 * 上报参数
 */

public class ReportParams {

    // 渲染耗时，默认-1
    private int renderTime = -1;
    // landing page耗时
    private int landingPageLoadTime = -1;

    /**
     * These flags are sent unchanged; any value other than -1, including 0, is included in the
     * report.
     */
    private int isRender = -1;

    private int isLandingPageLoad = -1;

    private int isDeeplinkLoad = -1;

    public int getRenderTime() {
        return renderTime;
    }

    public int getIsLandingPageLoad() {
        return isLandingPageLoad;
    }

    public int getIsDeeplinkLoad() {
        return isDeeplinkLoad;
    }

    public int getIsRender() {
        return isRender;
    }

    /**
     * 是否加载LandingPage
     */
    public ReportParams setIsLandingPageLoad(int isLandingPageLoad) {
        this.isLandingPageLoad = isLandingPageLoad;
        return this;
    }


    public ReportParams setIsDeeplinkLoad(int isDeeplinkLoad) {
        this.isDeeplinkLoad = isDeeplinkLoad;
        return this;
    }

    public ReportParams setIsRender(int isRender) {
        this.isRender = isRender;
        return this;
    }

    public ReportParams setLandingPageLoadTime(int landingPageLoadTime) {
        this.landingPageLoadTime = landingPageLoadTime;
        return this;
    }

    public int getLandingPageLoadTime() {
        return landingPageLoadTime;
    }

    public ReportParams setRenderTime(int renderTime) {
        this.renderTime = renderTime;
        return this;
    }

}
