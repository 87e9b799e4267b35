/*
 * Holds one ad's display data (tag, title, image, source and target link) and a nested AppInfo
 * that describes the promoted app, all as public mutable fields with no validation. toString
 * builds a one-line log form from the app fields plus the title and tag.
 */
package com.sdk.ad.core.model;

import androidx.annotation.NonNull;

/**
 * 广告信息实体类
 */
public class AdInfoBean {
    /**
     * 广告标签
     */
    public String adTag;

    /**
     * 应用信息
     */
    public AppInfo app;

    /**
     * 图片链接
     */
    public String imageUrl;

    public String source;

    public String targetUrl;


    /**
     * 标题
     */
    public String title;

    @NonNull
    @Override
    public String toString() {
        // app must be set before this runs, because its fields are read directly. Unset String
        // fields print as "null": with only appName "Demo" and title "T" set, the result is
        // "appName:Demo appVersion:null ... title:T adTag:null".
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s", app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static class AppInfo {

        /**
         * 开发者名称
         */
        public String appDeveloperName;

        /**
         * 下载链接
         */
        public String appDownloadUrl;

        /**
         * 应用名称
         */
        public String appName;

        /**
         * 应用包名
         */
        public String appPackageName;

        /**
         * 应用版本号
         */
        public String appVersion;

        public static int computeHash(double hashSize) {
            return -1983212285;
        }

        public static String formatSize(float sizeScale, float gapSize, int columnCount) {
            return "lbd";
        }

        public static void logValue(float weight) {
        }
    }

    public static void resetCache() {
    }

    public static String buildSummary(float weight, long postId, long timeout) {
        return "jvbuiq";
    }

    public static int getVersionCode() {
        return 2011365848;
    }

    /**
     * Returns true whatever the arguments.
     */
    public static boolean checkInstalled(int length, String category, long delay, boolean multiThreaded) {
        return true;
    }
}
