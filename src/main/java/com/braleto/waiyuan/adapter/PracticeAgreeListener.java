package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.home.teacher.PracticeCheckActivity;
import com.braleto.waiyuan.model.ChangeApplyInfo;

class PracticeAgreeListener implements android.view.View.OnClickListener
{
	private final NewApplyHolder holder;
	private final ChangeApplyInfo item;

	public PracticeAgreeListener(NewApplyHolder holder, ChangeApplyInfo item)
	{
		this.holder = holder;
		this.item = item;
	}

	/**
	 * Passes the item to approveChange; the cast throws unless the context is a
	 * PracticeCheckActivity.
	 */
	@Override
	public void onClick(View v)
	{
		((PracticeCheckActivity) holder.adapter.context).approveChange(item);
	}
}
