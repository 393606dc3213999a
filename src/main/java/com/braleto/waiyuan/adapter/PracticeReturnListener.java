package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.home.teacher.PracticeCheckActivity;
import com.braleto.waiyuan.model.ChangeApplyInfo;

class PracticeReturnListener implements android.view.View.OnClickListener
{
	private final NewApplyHolder holder;
	private final ChangeApplyInfo item;

	public PracticeReturnListener(NewApplyHolder holder, ChangeApplyInfo item)
	{
		this.holder = holder;
		this.item = item;
	}

	/**
	 * Passes the item to showRejectDialog; the cast throws unless the context is a
	 * PracticeCheckActivity.
	 */
	@Override
	public void onClick(View v)
	{
		((PracticeCheckActivity) holder.adapter.context).showRejectDialog(item);
	}
}
