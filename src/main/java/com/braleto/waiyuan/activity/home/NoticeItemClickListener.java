/*
 * Opens the tapped notice in the shared web view screen, with title 公告, web view type 1 and a
 * noticeId query fragment.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.activity.common.WebViewActivity;
import com.braleto.waiyuan.model.Notice;

class NoticeItemClickListener implements AdapterView.OnItemClickListener {
	final NoticeActivity activity;

	NoticeItemClickListener(NoticeActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent(this.activity.context,
				WebViewActivity.class);
		intent.putExtra("title", "公告");
		// The list position is shifted by one against the adapter items. Tapping position 3 reads
		// item 2, and that notice's id becomes "&noticeId=" followed by the id.
		intent.putExtra(
				"params",
				"&noticeId="
						+ ((Notice) this.activity.noticeAdapter
								.getItems().get(position - 1)).noticeId);
		intent.putExtra("webViewType", 1);
		this.activity.startActivity(intent);
	}
}
