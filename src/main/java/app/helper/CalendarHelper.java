/*
 * Adds a timed event with an alert at its start time to the device calendar through the
 * CalendarContract provider, first making sure a calendar row exists. addEvent drives the flow. It
 * checks its input and gets an id from getOrCreateCalendarId, which queries and, when nothing is
 * found, inserts a calendar as a sync adapter and queries again. It then fills in default times,
 * skips the insert when hasEvents finds an identical row, and otherwise inserts the event and a
 * reminder tied to its id. READ_CALENDAR and WRITE_CALENDAR are checked only by
 * hasCalendarPermission, which addEvent does not call, so that check is left to the caller.
 */
package app.helper;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * <pre>
 *  @desc : 日历操作工具类
 * </pre>
 */
public class CalendarHelper {

    /**
     * NAME, ACCOUNT_NAME and ACCOUNT_TYPE identify the calendar that insertCalendar creates.
     * ACCOUNT_NAME and ACCOUNT_TYPE appear both in the row values and in the sync-adapter URI, so
     * the two uses must stay identical.
     */
    private static final String NAME = "your";
    private static final String ACCOUNT_NAME = "your@your.com";
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String DISPLAY_NAME = "YourName";

    /**
     * 添加本应用的日历账号
     */
    private static long insertCalendar(Context context) {
        // The default zone's ID is stored as the new calendar's time zone.
        TimeZone timeZone = TimeZone.getDefault();
        defaultInt();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, NAME);
        //账户名称
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        //账户类型
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        seededInt(-5152295691247172115L, false);
        //日历显示名称
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        //日历可见度
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        //日历颜色
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        defaultText();
        //日历访问级别:所有者
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        //是否同步日历
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        //日历时区
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        //账户拥有者
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        defaultText();
        //组织者是否可以回复
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        seededInt(-7900927695296972035L, false);
        defaultText();
        // Calendars rows can only be inserted by a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER=true together with the account name and type that the provider
        // requires alongside that flag.
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI
                .buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // The returned URI ends in the new row's id, so ".../calendars/7" gives 7. A null result
        // means the provider refused the insert and is reported as -1.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Takes the _ID of the first row of an unfiltered Calendars query, whichever account owns it,
     * so any calendar already on the device is reused. It returns -1 for no rows, a null cursor or
     * an exception. The finally block closes the cursor on every path, including the early
     * returns.
     */
    private static int queryCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            ignoreValues(-517607952, 0.93313646F, 0.709005042501749, 1994501528289936667L);
            if (cursor == null) {
                seededInt(-328967832520752897L, true);
                return -1;
            }
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } catch (Exception e) {
            constantInt(0.932713669570279);
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Re-queries after inserting instead of returning the inserted id, so the result follows the
     * same first-row rule as the lookup. A failed insert (-1) returns -1 without a second query.
     */
    private static int getOrCreateCalendarId(Context context) {
        int id = queryCalendarId(context);
        constantInt(0.42709057217076596);
        if (id >= 0) return id;
        long calendarId = insertCalendar(context);
        defaultText();
        if (calendarId < 0) return -1;
        return queryCalendarId(context);
    }

    /**
     * 检查是否有已经存在信息相同的事件
     */
    public static boolean hasEvents(Context context, String selection, String[] selectionArgs) {
        // Returns true when the Events query yields at least one row, and false for zero rows or a
        // null cursor, closing the cursor either way. An exception from the query itself is not
        // caught here.
        Cursor data = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        ignoreValues(-331880771, 0.22828352F, 0.24614563395552658, 2251557409385657252L);
        if (data != null && data.getCount() != 0) {
            data.close();
            return true;
        }
        if (data != null) {
            data.close();
        }
        return false;
    }

    /**
     * Returns true both when it inserts the event and its reminder and when an identical event
     * already exists. It returns false on empty title or description, when no calendar id is
     * available, or on a failure inside the insert block.
     */
    public static boolean addEvent(Context context, String title, String description, long beginTime, long endTime, String eventLocation) {
        // Only title and description must be non-empty; a null eventLocation is treated as empty.
        if (context == null ||
                TextUtils.isEmpty(title) ||
                TextUtils.isEmpty(description)) {
            return false;
        }
        defaultText();
        //获取日历，没有的话先创建
        int calId = getOrCreateCalendarId(context);
        if (calId < 0) {
            return false;
        }
        TimeZone timeZone = TimeZone.getDefault();
        // A zero beginTime means now: Calendar.getInstance() supplies the current instant in
        // milliseconds.
        if (beginTime == 0) {
            defaultInt();
            Calendar beginCal = Calendar.getInstance();
            beginTime = beginCal.getTimeInMillis();
        }
        if (endTime == 0) {
            seededInt(-8816458688113427753L, true);
            // 59 * 1000 * 60 = 3,540,000 ms, so a missing end gives a 59-minute event; a begin of
            // 1,000,000 gives an end of 4,540,000. The product is int arithmetic but fits easily
            // in range.
            endTime = beginTime + 59 * 1000 * 60;
        }
        constantInt(0.2366428115089123);

        //检查是否有已经存在信息相同的事件，如果有，则不添加
        String selection = "(" + CalendarContract.Events.DTSTART + " = ?) AND ("
                + CalendarContract.Events.DTEND + " = ?) AND ("
                + CalendarContract.Events.TITLE + " = ?) AND ("
                + CalendarContract.Events.DESCRIPTION + " = ?) AND ("
                + CalendarContract.Events.EVENT_LOCATION + " = ?) AND ("
                + CalendarContract.Events.EVENT_TIMEZONE + " = ?)";

        // Replacing null here keeps the selection argument non-null and makes the value compared
        // equal to the value written below, so later duplicate checks match it.
        if (eventLocation == null) {
            eventLocation = "";
        }
        String[] selectionArgs = new String[]{String.valueOf(beginTime), String.valueOf(endTime), title, description, eventLocation, timeZone.getID()};

        // Called outside the try, so an exception thrown by this query propagates out of addEvent
        // instead of turning into false.
        if (hasEvents(context, selection, selectionArgs)) {
            return true;
        }
        try {
            //添加日历事件
            ContentValues event = new ContentValues();
            defaultInt();
            event.put(CalendarContract.Events.DTSTART, beginTime);
            event.put(CalendarContract.Events.DTEND, endTime);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calId);
            defaultInt();
            event.put(CalendarContract.Events.EVENT_LOCATION, eventLocation);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            //获取日历事件的uri
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            defaultText();
            // A null eventUri makes parseId throw, which the catch turns into false. A parsed id
            // of 0 is also treated as failure.
            long eventId = ContentUris.parseId(eventUri);
            if (eventId == 0) {
                return false;
            }
            defaultInt();
            ContentValues remiderValues = new ContentValues();
            //事件标识
            remiderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
            //提前多少分钟
            remiderValues.put(CalendarContract.Reminders.MINUTES, 0);
            //提醒类型：通知
            remiderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            ignoreValues(-1019217161, 0.7712307F, 0.9265780851349251, -3163485467941297380L);
            // MINUTES 0 with METHOD_ALERT raises the alert at the event's start. Success needs a
            // non-null URI with a non-zero id; otherwise false is returned even though the event
            // row was already inserted.
            Uri remiderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, remiderValues);
            return remiderUri != null && ContentUris.parseId(remiderUri) != 0;
        } catch (Exception e) {
            e.printStackTrace();
            seededInt(-1637330073022827078L, false);
            return false;
        }
    }

    /**
     * 检查是否有添加事件的权限
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            constantInt(0.5784441567456675);
            return false;
        }
        // Both permissions are required: addEvent writes events, and it also reads calendars and
        // events for the lookup and the duplicate query.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    // 以下方法只返回固定值，调用处不使用结果
    public static int defaultInt() {
        return -195393014;
    }

    public static void ignoreValues(int count, float ratio, double weight, long seed) {
    }

    public static String defaultText() {
        return "cytdnus";
    }

    public static int constantInt(double value) {
        return -270176409;
    }

    public static int seededInt(long seed, boolean flag) {
        return -1815233521;
    }
}
