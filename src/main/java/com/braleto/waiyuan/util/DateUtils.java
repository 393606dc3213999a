package com.braleto.waiyuan.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as "yyyy-MM-dd" text and as milliseconds, in the device's time zone.
 */
public class DateUtils {

	private static final String DAY_PATTERN = "yyyy-MM-dd";

	public static String formatDate(long millis, String pattern) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
	}

	/**
	 * "2016-03-05" (or "2016-3-5") gives that day's midnight in milliseconds; text that does not
	 * parse gives 0.
	 */
	public static long parseDate(String date) {
		try {
			return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).parse(date).getTime();
		} catch (ParseException e) {
			return 0;
		}
	}

	/**
	 * Parses value with the given pattern and returns the milliseconds as text; text that does not
	 * parse gives "0".
	 */
	public static String parseDate(String value, String pattern) {
		try {
			return String.valueOf(new SimpleDateFormat(pattern, Locale.CHINA).parse(value).getTime());
		} catch (ParseException e) {
			return "0";
		}
	}

	/**
	 * month is 1 to 12. 2016, 3, 5 gives "2016-03-05".
	 */
	public static String toDateString(int year, int month, int day) {
		return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
	}

	/**
	 * Field 0 is the year, 1 the month (1 to 12) and 2 the day of a "yyyy-MM-dd" text.
	 */
	public static int getDateField(String date, int index) {
		return Integer.parseInt(date.split("-")[index].trim());
	}

	/**
	 * Today's midnight in milliseconds.
	 */
	public static long getTodayTime() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	public static String getToday() {
		return formatDate(System.currentTimeMillis(), DAY_PATTERN);
	}

	public static long getCurrentTime() {
		return System.currentTimeMillis();
	}

	/**
	 * The end may not lie before the start.
	 */
	public static boolean isValidRange(long start, long end) {
		return start <= end;
	}

	/**
	 * The range must lie inside the stored practice plan (KEY_PLAN_START_TIME to the end of the
	 * day KEY_PLAN_END_TIME). With no stored plan every range passes.
	 */
	public static boolean isWithinPlan(Context context, long start, long end) {
		long planStart = PrefUtils.getLong(context, "KEY_PLAN_START_TIME");
		long planEnd = PrefUtils.getLong(context, "KEY_PLAN_END_TIME");
		if (planStart == 0 || planEnd == 0) {
			return true;
		}
		long planEndDay = parseDate(formatDate(planEnd, DAY_PATTERN)) + 24L * 3600 * 1000 - 1;
		long planStartDay = parseDate(formatDate(planStart, DAY_PATTERN));
		return start >= planStartDay && end <= planEndDay;
	}

	/**
	 * The new range may not overlap the current one.
	 */
	public static boolean isNoConflict(long curStart, long curEnd, long newStart, long newEnd) {
		return newStart > curEnd || newEnd < curStart;
	}
}
