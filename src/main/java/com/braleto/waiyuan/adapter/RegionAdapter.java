/*
 * Adapter whose rows show Enterprise items; BaseListAdapter asks createViewHolder for a new
 * RegionHolder for each inflated row.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class RegionAdapter extends BaseListAdapter
{
	private Context context;

	public RegionAdapter(Activity act, int layoutRes)
	{
		super(act, layoutRes);
		this.context = act;
	}

	@Override
	public ViewHolder createViewHolder()
	{
		return new RegionHolder(this);
	}

}
