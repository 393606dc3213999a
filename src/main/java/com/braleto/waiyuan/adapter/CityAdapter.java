/*
 * Adapter whose rows show Department items; each row that BaseListAdapter inflates gets its own
 * CityHolder from createViewHolder.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class CityAdapter extends BaseListAdapter
{
	private Context context;

	public CityAdapter(Activity act, int layoutRes)
	{
		super(act, layoutRes);
		this.context = act;
	}

	@Override
	public ViewHolder createViewHolder()
	{
		return new CityHolder(this);
	}

}
