/*
 * Click handler for a row's return button: passes the captured ExemptionApply to showActionDialog
 * on the holder's adapter context, which must be an AttCheckActivity or the cast throws.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.home.teacher.AttCheckActivity;
import com.braleto.waiyuan.model.ExemptionApply;

class AttCheckReturnListener implements View.OnClickListener
{
	private final AttCheckHolder holder;
	private final ExemptionApply item;

	public AttCheckReturnListener(AttCheckHolder holder, ExemptionApply item)
	{
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		((AttCheckActivity) holder.adapter.context).showActionDialog(item);
	}
}
