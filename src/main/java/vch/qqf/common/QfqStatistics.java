package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistics event: QfqStatistics.create(event).params(key, value).send() hands the event and
 * its params to the loader given to init. Before init nothing is sent.
 */
public class QfqStatistics {
    /**
     * Shared by all events. Calling init again replaces it, and init(null) stops sending.
     */
    private static QfqStatisticsLoader loader;

    private final String event;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    /** A value JSON can't hold (such as NaN) is left out. */
    public QfqStatistics params(String key, Object value) {
        try {
            // A null value removes the key, and NaN or infinity throws, so that entry is skipped.
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        // Read once, so a concurrent init cannot change it between the check and the call.
        QfqStatisticsLoader current = loader;
        if (current != null) {
            current.send(event, params);
        }
    }
}
