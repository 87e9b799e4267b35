package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour on. For example, 125 gives "02:05" and 3725
     * gives "01:02:05".
     */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        // The remainder by 3600 comes first, so minutes stay below 60 once the hours are split
        // off.
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }

    /**
     * Start of tomorrow in System.currentTimeMillis milliseconds, in the device's time zone.
     */
    public static long getNextDayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The day is added after the time is set to midnight; DAY_OF_MONTH rolls over month and
        // year ends.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * A new SimpleDateFormat on each call, so no formatter is shared between threads.
     */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
