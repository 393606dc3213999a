/*
 * On a child-industry tap, returns the parent id and province label held by the activity plus the
 * tapped industry's id and name, with result code 102, then closes.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.model.Industry;

class IndustryChildItemClickListener implements
		AdapterView.OnItemClickListener {

	final IndustryChildActivity activity;

	IndustryChildItemClickListener(IndustryChildActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.putExtra("parentId", activity.parentId);
		intent.putExtra("childId",
				((Industry) activity.adapter.getItems().get(position)).industryId);
		intent.putExtra("province", activity.province);
		// The tapped industry name travels under the "city" key, one level below the "province"
		// label.
		intent.putExtra("city", ((Industry) activity.adapter.getItems().get(position)).industryName);
		activity.setResult(102, intent);
		activity.finish();
	}

}
