/*
 * Adapter whose rows show ClassInfo items; BaseListAdapter asks createViewHolder for a new
 * ProvinceHolder for each inflated row.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class ProvinceAdapter extends BaseListAdapter
{
	private Context context;

	public ProvinceAdapter(Activity act, int layoutRes)
	{
		super(act, layoutRes);
		this.context = act;
	}

	@Override
	public ViewHolder createViewHolder()
	{
		return new ProvinceHolder(this);
	}

}
