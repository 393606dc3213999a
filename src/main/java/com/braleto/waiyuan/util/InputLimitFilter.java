package com.braleto.waiyuan.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji from typed or pasted text: characters outside the Basic Multilingual Plane and the
 * symbol blocks U+2600 to U+27BF.
 */
public class InputLimitFilter implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		StringBuilder kept = new StringBuilder();
		boolean changed = false;
		int i = start;
		while (i < end) {
			int codePoint = Character.codePointAt(source, i);
			int length = Character.charCount(codePoint);
			if (isEmoji(codePoint)) {
				changed = true;
			} else {
				kept.append(source, i, i + length);
			}
			i += length;
		}
		// null keeps the input as it was typed.
		return changed ? kept.toString() : null;
	}

	private static boolean isEmoji(int codePoint) {
		return codePoint > 0xFFFF || (codePoint >= 0x2600 && codePoint <= 0x27BF);
	}
}
