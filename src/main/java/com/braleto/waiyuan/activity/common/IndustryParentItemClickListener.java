/*
 * Decides, on a top-level industry tap, whether to drill down or answer at once. Children of the
 * tapped id are looked up in the industry list cached by MyApplication. If there are any,
 * IndustryChildActivity opens for request code 100 with the id and name. Otherwise the name goes
 * back with code 101 and the screen finishes.
 */
package com.braleto.waiyuan.activity.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.model.Industry;

import java.util.List;

class IndustryParentItemClickListener implements
		AdapterView.OnItemClickListener {

	final IndustryParentActivity activity;

	IndustryParentItemClickListener(IndustryParentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity.context,
				IndustryChildActivity.class);
		List list = new Industry().filterByParentId(MyApplication.getIndustryList(),
				((Industry) activity.adapter.getItems().get(position)).industryId);
		// A null result and an empty list both take the leaf branch below.
		if (list != null && list.size() > 0) {
			intent.putExtra("ID", ((Industry) activity.adapter.getItems().get(position)).industryId);
			intent.putExtra("province",
					((Industry) activity.adapter.getItems().get(position)).industryName);
			activity.startActivityForResult(intent, 100);
		} else {
			intent.putExtra("province",
					((Industry) activity.adapter.getItems().get(position)).industryName);
			activity.setResult(101, intent);
			activity.finish();
		}

	}

}
