package com.braleto.waiyuan.util;

/**
 * Checks a value by rule: 1 mobile number, 2 e-mail address, 3 ID card number.
 */
public class ValidatorUtils {

	private static final String MOBILE = "^1\\d{10}$";
	private static final String EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";
	private static final String ID_CARD = "^(\\d{15}|\\d{17}[\\dXx])$";

	public static boolean validate(int type, String value) {
		if (value == null) {
			return false;
		}
		switch (type) {
		case 1:
			return value.matches(MOBILE);
		case 2:
			return value.matches(EMAIL);
		case 3:
			return value.matches(ID_CARD);
		default:
			return false;
		}
	}
}
