package com.example.obs.applibrary.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Server times ("yyyy-MM-dd HH:mm:ss", device time zone) to milliseconds / Calendar, and second
 * counts to a clock text.
 */
public class DateTimeUtil {

    /** The time of date in milliseconds, or 0 when it does not parse. */
    public static long stampToTime(String date, String pattern) {
        Calendar calendar = strToCalendar(date, pattern);
        return calendar == null ? 0 : calendar.getTimeInMillis();
    }

    /** date as a Calendar, or null when it is empty or does not parse. */
    public static Calendar strToCalendar(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(date));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /** Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05"; negative counts show as 00:00:00. */
    public static String getHourStrBySec(long sec) {
        if (sec < 0) {
            sec = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", sec / 3600, sec % 3600 / 60, sec % 60);
    }
}
