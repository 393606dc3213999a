/*
 * Handles a tap on a top-level job category. If the job list cached by MyApplication has children
 * under the tapped id, WantJobMiddleActivity opens for request code 100. Otherwise the tapped id
 * becomes the large level and both middle and small are set to "0". The activity then returns code
 * 101 and finishes.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.model.JobCategory;

import java.util.List;

class WantJobParentItemClickListener implements
		AdapterView.OnItemClickListener {

	final WantJobParentActivity activity;

	WantJobParentItemClickListener(WantJobParentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity.context,
				WantJobMiddleActivity.class);
		List list = new JobCategory().filterByParent(MyApplication.getDreamJobList(),
				((JobCategory) activity.adapter.getItems().get(position)).dreamJobId);
		// A null result and an empty list both take the leaf branch, so a category with no
		// children is returned directly.
		if (list != null && list.size() > 0) {
			intent.putExtra("ID", ((JobCategory) activity.adapter.getItems().get(position)).dreamJobId);
			intent.putExtra("province",
					((JobCategory) activity.adapter.getItems().get(position)).jobName);
			activity.startActivityForResult(intent, 100);
		} else {
			intent.putExtra("largeDreamJob",
					((JobCategory) activity.adapter.getItems().get(position)).dreamJobId);
			intent.putExtra("middleDreamJob", "0");
			intent.putExtra("smallDreamJob", "0");
			intent.putExtra("province",
					((JobCategory) activity.adapter.getItems().get(position)).jobName);
			activity.setResult(101, intent);
			activity.finish();
		}

	}

}
