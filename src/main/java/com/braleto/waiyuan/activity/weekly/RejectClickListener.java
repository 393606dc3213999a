/*
 * Click handler on the detail page that submits the report with "0", the counterpart of
 * ApproveClickListener's "1".
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

class RejectClickListener implements View.OnClickListener {
	final WeeklyDetailActivity activity;

	RejectClickListener(WeeklyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit("0");
	}
}
