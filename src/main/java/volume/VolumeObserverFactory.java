/*
 * Builds a VolumeObserver from the given handler, context, calculator and listener. The observer
 * still needs register before it reports anything.
 */
package volume;

import android.content.Context;
import android.os.Handler;

public class VolumeObserverFactory {

    public VolumeObserver createObserver(Handler handler,
                                         Context context,
                                         VolumeRatioCalculator ratio,
                                         VolumeListener listener) {
        return new VolumeObserver(handler, context, ratio,listener);
    }

}
