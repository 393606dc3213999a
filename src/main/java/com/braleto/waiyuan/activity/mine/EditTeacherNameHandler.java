/*
 * Handler that keeps a reference to the name editor and overrides no message handling.
 */
package com.braleto.waiyuan.activity.mine;

import android.os.Handler;

class EditTeacherNameHandler extends Handler {

	final EditTeacherNameActivity activity;

	EditTeacherNameHandler(EditTeacherNameActivity activity) {
		this.activity = activity;
	}
}
