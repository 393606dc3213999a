package com.braleto.waiyuan.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All stored settings of the app live in this one preferences file. A key is read back with the
 * type it was written with (String, long, int or boolean).
 */
public class PrefUtils {

	private static final String PREF_NAME = "waiyuan_prefs";

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public static String getString(Context context, String key) {
		return getPrefs(context).getString(key, "");
	}

	public static String getString(Context context, String key, String defValue) {
		return getPrefs(context).getString(key, defValue);
	}

	public static boolean getBoolean(Context context, String key) {
		return getPrefs(context).getBoolean(key, false);
	}

	public static long getLong(Context context, String key) {
		return getPrefs(context).getLong(key, 0L);
	}

	public static long getLong(Context context, String key, long defValue) {
		return getPrefs(context).getLong(key, defValue);
	}

	public static int getInt(Context context, String key) {
		return getPrefs(context).getInt(key, 0);
	}

	public static int getInt(Context context, String key, int defValue) {
		return getPrefs(context).getInt(key, defValue);
	}

	public static void save(Context context, String key, String value) {
		getPrefs(context).edit().putString(key, value).commit();
	}

	public static void save(Context context, String key, long value) {
		getPrefs(context).edit().putLong(key, value).commit();
	}

	public static void save(Context context, String key, int value) {
		getPrefs(context).edit().putInt(key, value).commit();
	}

	public static void save(Context context, String key, boolean value) {
		getPrefs(context).edit().putBoolean(key, value).commit();
	}

	/** Clears the session; "isFirst" stays, so the first-run guide shows on the first start only. */
	public static void clear(Context context) {
		boolean first = getBoolean(context, "isFirst");
		getPrefs(context).edit().clear().putBoolean("isFirst", first).commit();
	}
}
