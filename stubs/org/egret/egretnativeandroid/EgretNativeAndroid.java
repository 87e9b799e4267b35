// Stand-in for the Egret native game engine (EgretNativeAndroid), which cannot run here. Its root
// view shows a plain text with the game's URL instead of the game. It keeps the external interfaces
// native registers by name; dispatchJsCall hands a JS call to one (that is how the engine delivers
// the game's calls), and callExternalInterface records what native sends to JS (getJsCalls).
package org.egret.egretnativeandroid;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EgretNativeAndroid {
    public static class Config {
        public boolean showFPS = true;
        public String preloadPath;
    }

    public final Config config = new Config();

    private final Context context;
    private final FrameLayout rootLayout;
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    private final List<String[]> jsCalls = new ArrayList<>();

    public EgretNativeAndroid(Context context) {
        this.context = context;
        this.rootLayout = new FrameLayout(context);
    }

    /** True when the device has OpenGL ES 2.0, which the engine needs. */
    public boolean checkGlEsVersion() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am == null ? null : am.getDeviceConfigurationInfo();
        return info != null && info.reqGlEsVersion >= 0x20000;
    }

    /** Starts the game at url (the placeholder text shows it); false when there is no url. */
    public boolean initialize(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        TextView placeholder = new TextView(context);
        placeholder.setText(url);
        rootLayout.removeAllViews();
        rootLayout.addView(placeholder);
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootLayout;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        interfaces.put(name, callback);
    }

    /** Delivers a call from the game's JS to the external interface registered as name. */
    public boolean dispatchJsCall(String name, String message) {
        INativePlayer.INativeInterface callback = interfaces.get(name);
        if (callback == null) {
            return false;
        }
        callback.callback(message);
        return true;
    }

    /** Sends message to the game's JS function name; recorded as {name, message}. */
    public void callExternalInterface(String name, String message) {
        jsCalls.add(new String[]{name, message});
    }

    /** What native has sent to JS so far, oldest first, each {name, message}. */
    public List<String[]> getJsCalls() {
        return jsCalls;
    }

    /**
     * Does nothing in this stub, while the real engine pauses the running game here.
     */
    public void pause() {
    }

    /**
     * Does nothing in this stub, while the real engine resumes the game here.
     */
    public void resume() {
    }

    /** Ends the game: the view is emptied and the interfaces dropped. */
    public void exitGame() {
        rootLayout.removeAllViews();
        interfaces.clear();
    }
}
