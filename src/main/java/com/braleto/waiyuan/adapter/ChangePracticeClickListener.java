package com.braleto.waiyuan.adapter;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.home.ChangePracticeActivity;

/**
 * Opens ChangePracticeActivity with no extras, from the context of the clicked view.
 */
class ChangePracticeClickListener implements View.OnClickListener {
	final RecordHolder holder;

	ChangePracticeClickListener(RecordHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		v.getContext().startActivity(new Intent(v.getContext(), ChangePracticeActivity.class));
	}
}
