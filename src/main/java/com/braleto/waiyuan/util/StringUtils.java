package com.braleto.waiyuan.util;

/**
 * Text checks and the Chinese numbering used for task titles.
 */
public class StringUtils {

	private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

	/**
	 * Null or "" counts as empty; blanks do not.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * True when any of the values is empty.
	 */
	public static boolean isAnyEmpty(String... strs) {
		for (String str : strs) {
			if (isEmpty(str)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Null, "" and text of blanks only count as blank.
	 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	/**
	 * 1 gives "一", 10 "十", 12 "十二", 25 "二十五". Numbers outside 0 to 99 are returned as digits.
	 */
	public static String toChineseNumber(int number) {
		if (number < 0 || number > 99) {
			return String.valueOf(number);
		}
		if (number < 10) {
			return DIGITS[number];
		}
		int tens = number / 10;
		int ones = number % 10;
		return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
	}
}
