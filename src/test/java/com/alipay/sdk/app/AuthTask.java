package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test stand-in for the Alipay SDK's AuthTask, which opens Alipay: it notes the Activity each task is
 * made with, and authV2 answers as Alipay does when the user agrees.
 */
public class AuthTask {
    public static final List<Activity> activities = new ArrayList<>();

    public AuthTask(Activity activity) {
        activities.add(activity);
    }

    public synchronized Map<String, String> authV2(String info, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=AUTH-42&user_id=2088\"");
        return result;
    }
}
