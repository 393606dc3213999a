package com.braleto.waiyuan.util;

import android.content.Context;

/**
 * The logged-in account, kept in the same preferences file as PrefUtils.
 */
public class LocalStore {

	private Context context;

	public LocalStore(Context context) {
		this.context = context;
	}

	public void saveUid(String uid) {
		PrefUtils.save(context, "KEY_UID", uid);
	}

	/**
	 * The parts are stored joined by ",".
	 */
	public void saveAccount(String[] account) {
		StringBuilder joined = new StringBuilder();
		for (int i = 0; i < account.length; i++) {
			if (i > 0) {
				joined.append(",");
			}
			joined.append(account[i]);
		}
		PrefUtils.save(context, "KEY_ACCOUNT", joined.toString());
	}
}
