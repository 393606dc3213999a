/*
 * Opens EditPracticeActivity for a practice record, passing its planId and appId as extras from
 * the adapter's context; it uses plain startActivity, so unlike the appraisal listener no result
 * comes back.
 */
package com.braleto.waiyuan.adapter;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.home.EditPracticeActivity;
import com.braleto.waiyuan.model.PracticeRecord;

class EditPracticeClickListener implements View.OnClickListener {
	final RecordHolder holder;
	final PracticeRecord info;

	EditPracticeClickListener(RecordHolder holder, PracticeRecord info) {
		this.holder = holder;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(holder.adapter.context, EditPracticeActivity.class);
		intent.putExtra("planId", info.planId);
		intent.putExtra("appId", info.appId);
		holder.adapter.context.startActivity(intent);
	}
}
