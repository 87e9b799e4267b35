/*
 * Buffers analytics events until device properties have been saved on the backend, then sends them
 * to SensorsTracker. track checks the uploading flag: while it is false, events go into
 * pendingEvents; once it is true, they go straight to the tracker. startUploadThread polls for a
 * distinct id and calls uploadProfile, whose success sets uploading and flushes the buffer. On
 * error the buffer is still flushed, but uploading stays false, so later events keep queuing.
 */
package app.ads.loader;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import net.sydalor.RequestError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import net.sydalor.Result.ErrorHandler;
import net.sydalor.Result.ResponseCallback;
import net.sydalor.Result;

import service.api.BackendApi;

import app.init.AdSdkInitializer;

import app.ads.util.SensorsTracker;

import app.util2.AppUtils;

public class SensorsEventQueue {

    // Events recorded before the device properties were saved on the backend.
    private static List<PendingEvent> pendingEvents = new ArrayList<>();

    /**
     * Set to true only after a successful SaveSensorsProperties response. getUploading and
     * getUploadingFlag both return this same object.
     */
    private static AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * True only while a request is in flight; it is reset on success, on error and on JSON
     * failure, so it acts as a busy flag rather than a done flag.
     */
    private static AtomicBoolean profileUploaded = new AtomicBoolean(false);

    /**
     * Appends directly, without checking the uploading flag.
     */
    public static void enqueue(String eventName, JSONObject properties) {
        pendingEvents.add(new PendingEvent(eventName, properties));
    }

    public static void track(String eventName, JSONObject properties) {
        if (uploading.get()) {
            SensorsTracker.track(eventName, properties);
        } else {
            enqueue(eventName, properties);
        }
    }


    public static AtomicBoolean getUploading() {
        return uploading;
    }

    public static AtomicBoolean getProfileUploaded() {
        return profileUploaded;
    }

    private synchronized static void flushPending() {

        if (pendingEvents == null || pendingEvents.size() == 0) return;

        // If any track call throws, the exception is swallowed and the list is not cleared, so
        // events before the failing one stay queued and are sent again by the next flush.
        try {
            for (PendingEvent event : pendingEvents) {
                SensorsTracker.track(PendingEvent.getEventName(event), PendingEvent.getProperties(event));
            }
            pendingEvents.clear();
        } catch (Exception e) {
        }
    }


    public static void flush() {
        flushPending();
    }


    // Waits for a distinct id up to three times before uploading the device properties.
    public static void startUploadThread() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each of the three rounds sleeps 4 s first, so the first check comes about 4 s
                // after start and the thread gives up after about 12 s.
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Stops polling once an earlier upload has already succeeded.
                    if (getUploading().get())
                        break;
                    if (!AppUtils.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        uploadProfile();
                        break;
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Synchronized, and both flags are checked first, so at most one request is sent at a time and
     * none after a success.
     */
    public static synchronized void uploadProfile() {
        if (getProfileUploaded().get())
            return;
        if (getUploadingFlag().get())
            return;

        try {
            // Set before building the request, so a call made while the request is pending returns
            // early.
            getProfileUploaded().set(true);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
            jsonObject.put("mac", AppUtils.getDefaultValue(AdSdkInitializer.getInstance().getContext()));
            jsonObject.put("androidId", AppUtils.getAndroidId(AdSdkInitializer.getInstance().getContext()));
            jsonObject.put("osVersion", "" + Build.VERSION.SDK_INT);
            jsonObject.put("oaid", AdSdkInitializer.getInstance().getOaid());

            BackendApi.getInstance().sendRequest(null, "SaveSensorsProperties", jsonObject, new Result.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    // uploading is set before flushing, so events tracked from now on go straight
                    // to the tracker instead of into the list being emptied.
                    getProfileUploaded().set(false);
                    getUploading().set(true);
                    flush();
                }
            }, new Result.ErrorHandler() {
                @Override
                public void onError(RequestError error) {
                    // Buffered events are still sent, but uploading stays false, so new events are
                    // queued again until a later uploadProfile succeeds.
                    getProfileUploaded().set(false);
                    flushPending();
                }
            });

        } catch (JSONException e) {
            getProfileUploaded().set(false);
        }
    }

    public static AtomicBoolean getUploadingFlag() {
        return uploading;
    }


    public static class PendingEvent {
        private String eventName;
        private JSONObject properties;

        public PendingEvent(String eventName, JSONObject properties) {
            this.eventName = eventName;
            this.properties = properties;
        }

        public static String getEventName(PendingEvent event) {
            return event.eventName;
        }

        public static JSONObject getProperties(PendingEvent event) {
            return event.properties;
        }
    }
}
