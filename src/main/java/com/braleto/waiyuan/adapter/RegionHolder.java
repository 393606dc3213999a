/*
 * Caches the row's single text view once and writes the Enterprise's enterpriseName into it on
 * every bind, recycled rows included.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Enterprise;

class RegionHolder implements ViewHolder
{
	final RegionAdapter adapter;

	RegionHolder(RegionAdapter adapter)
	{
		this.adapter = adapter;
	}

	private TextView provinceCity;

	public void initViews(View v, int position)
	{
		provinceCity = (TextView) v.findViewById(R.id.tvProvinceCity);
	}

	public void bindData(Enterprise item, int position)
	{
		provinceCity.setText(item.enterpriseName);
	}

	/**
	 * Entry point used by getView; because of the cast, only Enterprise items may be placed in
	 * this adapter's list.
	 */
	@Override
	public void bindData(Object obj, int position)
	{
		bindData((Enterprise) obj, position);
	}

	public void bindExtra(Enterprise item, int position)
	{
	}

	@Override
	public void bindExtra(Object item, int position)
	{
		bindExtra((Enterprise) item, position);
	}
}
