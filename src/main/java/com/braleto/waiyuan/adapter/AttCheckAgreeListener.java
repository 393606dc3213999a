/*
 * Click handler for a row's agree button: it hands the ExemptionApply captured at bind time to
 * approveItem on the holder's adapter context, which must be an AttCheckActivity or the cast
 * throws.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.home.teacher.AttCheckActivity;
import com.braleto.waiyuan.model.ExemptionApply;

class AttCheckAgreeListener implements View.OnClickListener
{
	private final AttCheckHolder holder;
	private final ExemptionApply item;

	public AttCheckAgreeListener(AttCheckHolder holder, ExemptionApply item)
	{
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		((AttCheckActivity) holder.adapter.context).approveItem(item);
	}
}
