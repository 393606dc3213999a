package com.braleto.waiyuan.adapter;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.home.ChangePracticeActivity;

/**
 * Opens ChangePracticeActivity with no extras, from the activity held statically by
 * BaseListAdapter.
 */
class ChangePracticeClickListener implements View.OnClickListener {
	final RecordHolder holder;

	ChangePracticeClickListener(RecordHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		BaseListAdapter.activity.startActivity(new Intent(BaseListAdapter.activity, ChangePracticeActivity.class));
	}
}
