/*
 * Handles a tap on a middle-level job category. Children of the tapped id are looked up in the job
 * list cached by MyApplication. If any exist, WantJobChildActivity opens for request code 100 with
 * the ids and labels it needs. Otherwise the pick ends here and the ids go back with result code
 * 102.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.model.JobCategory;

import java.util.List;

class WantJobMiddleItemClickListener implements
		AdapterView.OnItemClickListener {

	final WantJobMiddleActivity activity;

	WantJobMiddleItemClickListener(WantJobMiddleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		List list = new JobCategory().filterByParent(MyApplication.getDreamJobList(),
				((JobCategory) activity.adapter.getItems().get(position)).dreamJobId);
		if (list != null && list.size() > 0) {
			Intent intent = new Intent(activity.context,
					WantJobChildActivity.class);
			// The activity's own id becomes the child screen's parent id and the tapped id its own
			// id, so the child can report all three levels.
			intent.putExtra("parentID", activity.id);
			intent.putExtra("ID",
					((JobCategory) activity.adapter.getItems().get(position)).dreamJobId);
			intent.putExtra("province", activity.province);
			intent.putExtra("city",
					((JobCategory) activity.adapter.getItems().get(position)).jobName);
			activity.startActivityForResult(intent, 100);
		} else {
			Intent intent = new Intent();
			intent.putExtra("largeDreamJob", activity.id);
			intent.putExtra("middleDreamJob",
					((JobCategory) activity.adapter.getItems().get(position)).dreamJobId);
			// The literal "0" fills the small level when nothing deeper exists, e.g. large =
			// activity.id, middle = tapped id, small = "0".
			intent.putExtra("smallDreamJob", "0");
			intent.putExtra("province", activity.province);
			intent.putExtra("city", ((JobCategory) activity.adapter.getItems().get(position)).jobName);
			activity.setResult(102, intent);
			activity.finish();
		}

	}

}
