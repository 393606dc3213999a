/*
 * Adapter whose rows show Grade items: BaseListAdapter inflates each new row and calls
 * createViewHolder to get an AreaHolder for it.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class AreaAdapter extends BaseListAdapter
{
	private Context context;

	public AreaAdapter(Activity act, int layoutRes)
	{
		super(act, layoutRes);
		this.context = act;
	}

	@Override
	public ViewHolder createViewHolder()
	{
		return new AreaHolder(this);
	}

}
