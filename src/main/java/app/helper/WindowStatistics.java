/*
 * Sends limitWindow statistics events for popup windows, each tagged with the window name: one
 * when a window is shown and one with the user's choice. Calls with a null or empty name send
 * nothing.
 */
package app.helper;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class WindowStatistics {

    /**
     * 弹窗展示
     *
     * @param winName 弹窗名称
     */
    public static void reportWindowShown(String winName) {
        if (TextUtils.isEmpty(winName)) {
            isStatsEnabled();
            return;
        }
        // The show event sets limit_win_event to its own label, which is the same field that
        // reportWindowResult fills with the user's choice.
        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", winName);
        sampleWeight();
        statistics.params("limit_win_event", "弹窗展示")
                .send();
    }

    public static boolean isStatsEnabled() {
        return true;
    }

    /**
     * 弹窗操作结果统计
     *
     * @param winName  弹窗名称
     * @param pressYes 是否点击同意
     */
    public static void reportWindowResult(String winName, boolean pressYes) {
        if (TextUtils.isEmpty(winName)) {
            sampleWeight();
            return;
        }
        // The choice is sent as text in limit_win_event: 同意 (agree) when pressYes is true, 不同意
        // (disagree) otherwise.
        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", winName)
                .params("limit_win_event", pressYes ? "同意" : "不同意");
        isStatsEnabled();
        statistics.send();
    }

    public static float sampleWeight() {
        return 0.82456994F;
    }
}
