/*
 * Opens WebViewTeacherActivity for the tapped summary. It passes the plan name as the title, the
 * summId both as a raw extra and as a "&summId=" fragment in params, and webViewType 3. The
 * activity is started for a result with request code 100.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.common.WebViewTeacherActivity;

class SummaryCheckItemClickListener implements AdapterView.OnItemClickListener {
	final SummaryCheckActivity activity;

	SummaryCheckItemClickListener(SummaryCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		Intent intent = new Intent(activity.context, WebViewTeacherActivity.class);
		// Position i maps to adapter item i - 1, so tapping position 1 opens item 0.
		intent.putExtra("title", activity.adapter.getItems().get(i - 1).planName);
		intent.putExtra("params", "&summId=" + activity.adapter.getItems().get(i - 1).summId);
		intent.putExtra("sumId", activity.adapter.getItems().get(i - 1).summId);
		intent.putExtra("webViewType", 3);
		activity.startActivityForResult(intent, 100);
	}
}
