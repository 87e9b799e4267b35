/*
 * Keeps one shared bridge between the app and an Egret native player. init creates the player and
 * routes JS calls to a NativeCallHandler, and show starts the game inside a container. callJs and
 * sendToJsWithArgs send Base64 JSON messages to JS, but only while the player exists and ready is
 * true. Call init, then show; after reset, init must run again on the new instance.
 */
package app.egret.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.ui.main.EgretGameActivity;

import app.download.ResourceManager;

import app.jsbridge3.GameJsApi;

import app.callbacks.Listener;

import app.core.IntCallback;

import listener.GameCallbackListener;

public class EgretBridge {

    public static final int NO_RESULT = -2;

    /**
     * Set only by a successful initialize in show and cleared by destroy; every message sent to JS
     * is dropped while it is false.
     */
    private boolean ready;

    private EgretNativeAndroid nativePlayer;
    private NativeCallHandler callHandler;

    // 构造函数
    public EgretBridge() {
        this.ready = false;
        listeners = new ArrayList<>();
    }

    /**
     * addListener skips nulls and entries equal to one already held, and notifyListeners calls
     * them in the order added; destroy leaves this list untouched.
     */
    private List<IntCallback> listeners;

    /**
     * reset replaces this, so callers should go through getInstance rather than keep a reference
     * across a reset.
     */
    private static EgretBridge instance = new EgretBridge();

    public static EgretBridge getInstance() {
        return instance;
    }

    /**
     * Arguments become arg1, arg2 and so on by position, and a null or empty entry is written as
     * an empty string: args {"a", null} adds "arg1":"a" and "arg2":"". If a put fails, the error
     * is printed and the fields added so far are still returned.
     */
    private String buildMessage(String nameSpace, String funName, String funId, String[] args) {
        JSONObject object = new JSONObject();
        try {
            object.put("nameSpace", nameSpace);
            object.put("funName", funName);
            object.put("funId", funId);

            if( args != null && args.length > 0) {
                for( int i = 0; i < args.length; i++ ) {
                    String argName = "arg" + (i+1);
                    object.put(argName, TextUtils.isEmpty(args[i]) ? "" : args[i]);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object.toString();
    }

    /**
     * Must run before show: without a player, show only makes the container visible and returns.
     */
    public void init(Activity activity) {
        this.nativePlayer = new EgretNativeAndroid(activity);

        callHandler = new NativeCallHandler(activity);
        // JS calls in namespace QFQ2019 that NativeCallHandler does not answer itself go by
        // reflection to this GameJsApi.
        callHandler.registerObject("QFQ2019", new GameJsApi(activity , new GameCallbackListener() {
            @Override
            public void callOnShowAdvertView(ShowAdvertViewEvent event) {
                // Events reach the activity only while it is a live EgretGameActivity; otherwise
                // they are dropped.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if( activity instanceof  EgretGameActivity ) {
                        ((EgretGameActivity) activity).onShowAdvertEvent(event);
                    }
                }
            }

            @Override
            public void registerBindWechatListen(String eventId) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if( activity instanceof  EgretGameActivity ) {
                        ((EgretGameActivity) activity).bindWechat(eventId);
                    }
                }
            }

            @Override
            public void sendToJs(String funName, String nameSpace, String ...args) {
                // The current singleton is used, so after a reset this targets the new bridge; the
                // listener's nameSpace argument becomes the message's funId, and the namespace
                // sent is always QFQ2019.
                EgretBridge.getInstance().sendToJsWithArgs("qfqPassiveSendToJS", "QFQ2019", funName, nameSpace, args);
            }

            @Override
            public void onBackPressedFinished() {

            }

            @Override
            public void registerOnBackPressedListen() {

            }

        }));

        this.nativePlayer.setExternalInterface("@onState", new NamedCallback("onState"));
        this.nativePlayer.setExternalInterface("@onError", new NamedCallback("onError"));
        this.nativePlayer.setExternalInterface("@onJSError", new NamedCallback("onJSError"));
        this.nativePlayer.setExternalInterface("qfqSendToNative", callHandler);
    }

    /**
     * Runs the game setup at most once per instance. callback gets the initialize result only when
     * the GL ES check passes; when the check fails, nothing happens beyond showing the container.
     */
    public void show(final FrameLayout container, Listener callback) {
        if (this.ready) return;

        synchronized (this) {
            // The flag is checked again under the lock so that two racing callers cannot both
            // initialize the player.
            if (this.ready) return;

            container.setVisibility(View.VISIBLE);

            if(this.nativePlayer == null) return;

            if (this.nativePlayer.checkGlEsVersion()) {
                this.nativePlayer.config.showFPS = false;
                this.nativePlayer.config.preloadPath = ResourceManager.getInstance().getRootPath();
                this.ready = this.nativePlayer.initialize(EgretConfigure.getInstance().getIndexUrl());

                if (callback != null) callback.onChanged(this.ready);
                if (!ready) return;

                // Existing views are removed first, then onShow goes out now that ready is true.
                container.removeAllViews();
                container.addView(this.nativePlayer.getRootFrameLayout());

                callJs("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
                ResourceManager.getInstance().release();
            }
        }
    }

    public void reset() {
        destroy();
        instance = new EgretBridge();
    }

    /**
     * ready is cleared first so later sends on this instance are dropped. Errors from exitGame are
     * swallowed so the player reference is still released, and a second call stops at the null
     * check.
     */
    public void destroy() {
        this.ready = false;
        if (this.nativePlayer == null) return;

        if( this.callHandler != null ) this.callHandler.clear();

        try {
            this.nativePlayer.exitGame();
        } catch (Exception ignored) {
        }
        this.nativePlayer = null;
    }

    public boolean isReady() {
        return this.ready;
    }

    public void addListener(IntCallback listener) {
        if( listener != null && !listeners.contains(listener) )
            this.listeners.add(listener);
    }

    public void notifyListeners(int code) {
        for( IntCallback listener : listeners ) {
            listener.onResult(code);
        }
    }

    /**
     * Every resume sends onShow again, and that message is dropped unless show has succeeded.
     */
    public void resume() {
        if (this.nativePlayer == null) return;
        this.nativePlayer.resume();

        callJs("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
    }

    public void pause() {
        if( this.nativePlayer != null ) {
            this.nativePlayer.pause();
        }
    }

    /**
     * funId is written into the message's funName field and the message's funId is left empty; an
     * empty args sends no arg1 at all.
     */
    public void callJs(String funName, String nameSpace, String funId, String args) {
        String message = buildMessage(nameSpace, funId, "",
                TextUtils.isEmpty(args) ? null : new String[]{args} );

        String argStr = new String(Base64.encode(message.getBytes(), Base64.DEFAULT));
        try {
            // Messages sent before show succeeds or after destroy are not queued.
            if (this.nativePlayer != null && this.ready) {
                this.nativePlayer.callExternalInterface(funName, argStr);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void sendToJsWithArgs(String eventName, String nameSpace, String funName, String nativeFunName, String ...args ) {
        String message = buildMessage(nameSpace, funName, nativeFunName, args);
        String argStr = new String(Base64.encode(message.getBytes(), Base64.DEFAULT));
        try {
            if (this.nativePlayer != null && this.ready ) {
                this.nativePlayer.callExternalInterface(eventName, argStr);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
