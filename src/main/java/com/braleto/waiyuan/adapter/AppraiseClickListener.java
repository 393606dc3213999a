/*
 * Click handler for a record row's appraise action: builds an intent to AppraiseActivity carrying
 * the record's enterprise, application and plan ids, and starts it from the adapter's context,
 * which must be an Activity for the cast to succeed.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.mine.AppraiseActivity;
import com.braleto.waiyuan.model.PracticeRecord;

class AppraiseClickListener implements View.OnClickListener {
	final RecordHolder holder;
	final PracticeRecord info;

	AppraiseClickListener(RecordHolder holder, PracticeRecord info) {
		this.holder = holder;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(holder.adapter.context, AppraiseActivity.class);
		intent.putExtra("enpId", info.enterpriseId);
		intent.putExtra("appId", info.appId);
		intent.putExtra("planId", info.planId);
		// Started for a result, so the answer comes back to this adapter's activity with request
		// code 1000.
		((Activity) holder.adapter.context).startActivityForResult(intent, 1000);
	}
}
