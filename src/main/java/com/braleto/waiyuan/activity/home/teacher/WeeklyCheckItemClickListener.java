/*
 * Opens WebViewTeacherActivity for the tapped weekly entry. It passes startAndEndTime as the
 * title, the weeklyId both as a raw extra and as a "&weeklyId=" fragment in params, and
 * webViewType 4. The activity is started for a result with request code 100.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.common.WebViewTeacherActivity;

class WeeklyCheckItemClickListener implements AdapterView.OnItemClickListener {
	final WeeklyCheckActivity activity;

	WeeklyCheckItemClickListener(WeeklyCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		Intent intent = new Intent(activity.context, WebViewTeacherActivity.class);
		// Position i maps to adapter item i - 1, so tapping position 1 opens item 0.
		intent.putExtra("title", activity.adapter.getItems().get(i - 1).startAndEndTime);
		intent.putExtra("params", "&weeklyId=" + activity.adapter.getItems().get(i - 1).weeklyId);
		intent.putExtra("weeklyId", activity.adapter.getItems().get(i - 1).weeklyId);
		intent.putExtra("webViewType", 4);
		activity.startActivityForResult(intent, 100);
	}
}
