package com.braleto.waiyuan.util;

import android.util.Base64;

/**
 * Photo bytes are sent to the server as Base64 text.
 */
public class ByteArrayFileSaver {

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.DEFAULT);
	}
}
