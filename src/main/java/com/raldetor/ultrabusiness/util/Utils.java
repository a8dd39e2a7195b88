/*
 * Formats dates for display in the default locale and time zone, builds the first and last
 * instants of a month, and reports whether the SIM is ready.
 */
package com.raldetor.ultrabusiness.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {

    public static String getDisplayFormatDate(Date date) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; it
        // prints a two-digit day, abbreviated month and four-digit year.
        return new SimpleDateFormat("dd-MMM-yyyy").format(date);
    }

    public static String getDisplayFormatTime(Date date) {
        return new SimpleDateFormat("h:mm a").format(date);
    }

    public static String getDisplayFormatDateTime(Date date) {
        return new SimpleDateFormat("dd-MMM-yyyy h:mm a").format(date);
    }

    // month is 1-based, as WeekView's MonthLoader hands it
    public static Calendar getStartOfMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, so the result is exactly midnight on day 1, with no time
        // carried over from now.
        calendar.clear();
        // Calendar months are 0-based, so month 1 becomes JANUARY (0).
        calendar.set(year, month - 1, 1);
        return calendar;
    }

    public static Calendar getEndOfMonth(int month, int year) {
        Calendar calendar = getStartOfMonth(month, year);
        calendar.add(Calendar.MONTH, 1);
        // Stepping back one millisecond from the next month's start gives 23:59:59.999 on the last
        // day; for month 12 the add first rolls into the next year.
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar;
    }

    public static boolean isTelephonyEnabled(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null manager or any SIM state other than ready gives false.
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
