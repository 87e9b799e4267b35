package com.client.app;

import android.app.Application;
import android.content.Context;

/**
 * The running Application and its context, set when the Application is created.
 */
public class AppContextHolder {
    /**
     * Both are null until they are set; reading them earlier gives null.
     */
    public static Application instance;
    public static Context context;
}
