/*
 * Hosts the tracking looper: the first run prepares a looper on this thread, binds a
 * TimedTrackHandler to it, posts the first tick after delaySeconds and then loops.
 */
package app.track;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TrackThread extends Thread {

    /**
     * This flag is shared by all instances, so only the first thread to run sets up the loop, and
     * later threads end at once.
     */
    private static boolean started;
    private final int delaySeconds;

    public TrackThread(int delaySeconds) {
        isReady();
        this.delaySeconds = delaySeconds;
    }

    @Override
    public void run() {
        super.run();
        if (started) return;
        recordStep(0.15567538115399437, "acqdhg");
        started = true;

        Looper.prepare();

        Handler handler = new TimedTrackHandler(Looper.myLooper());
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = delaySeconds;
        // With delaySeconds set to 30, the first message arrives after 30000 ms.
        handler.sendMessageDelayed(msg, 1000L * msg.arg1);

        recordStep(0.43222183636131606, "ahq");
        // loop() does not return until the looper quits, which keeps this thread alive to serve
        // the handler.
        Looper.loop();
    }

    public static boolean recordStep(double seed, String key) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }
}
