/*
 * Top-bar confirm action that hands ReceiverListActivity's checked students back to the caller
 * under result code 7001, then closes the screen.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

import java.io.Serializable;

class ReceiverListConfirmListener implements TopBarCallback {
	final ReceiverListActivity activity;

	ReceiverListConfirmListener(ReceiverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View view) {
		// A null selection skips setResult, but the screen still finishes.
		if (activity.getCheckedStudents() != null) {
			Intent data = new Intent();
			// The cast succeeds only if the returned list is Serializable.
			data.putExtra("check_student_list", (Serializable) activity.getCheckedStudents());
			activity.setResult(7001, data);
		}
		activity.finish();
	}
}
