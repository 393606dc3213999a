/*
 * Ends the three-level job pick at the child level. The result carries the large and middle job
 * ids held by the activity and the tapped category's id as the small one. It also carries three
 * labels and is returned with code 103.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.model.JobCategory;

class WantJobChildItemClickListener implements
		AdapterView.OnItemClickListener {

	final WantJobChildActivity activity;

	WantJobChildItemClickListener(WantJobChildActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.putExtra("largeDreamJob", activity.parentId);
		intent.putExtra("middleDreamJob", activity.id);
		intent.putExtra("smallDreamJob",
				((JobCategory) activity.adapter.getItems().get(position)).dreamJobId);
		intent.putExtra("province", activity.province);
		intent.putExtra("city", activity.city);
		// The tapped job name goes under "area", below the province and city labels passed down.
		intent.putExtra("area", ((JobCategory) activity.adapter.getItems().get(position)).jobName);
		activity.setResult(103, intent);
		activity.finish();
	}

}
