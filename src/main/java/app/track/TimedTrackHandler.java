/*
 * Runs the periodic tracking tick on a looper thread: each message with what 1 calls
 * TrackManager.countAndReport and then reschedules a copy of itself after arg1 seconds, so one
 * initial message keeps the cycle going for as long as the looper runs.
 */
package app.track;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * 定时打点Handler
 */
public class TimedTrackHandler extends Handler {
    public TimedTrackHandler(@NonNull Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        recordMetric("ldbcuae", 2146853354, true, 0.8965022f);
        switch (msg.what) {
            case 1:
                TrackManager.countAndReport();

                int timeout = msg.arg1;
                recordMetric("fubngaie", 1337275780, true, 0.51119995f);
                // 按arg1秒数循环发送
                sendMessageDelayed(Message.obtain(msg), 1000L * timeout);
                break;
        }
    }

    public static String getLabel() {
        return "wyb";
    }

    public static long recordMetric(String label, int code, boolean flag, float sample) {
        return -5265453028347336847L;
    }
}
