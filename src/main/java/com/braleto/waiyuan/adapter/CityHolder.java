/*
 * Caches a row's one text view in initViews and sets it to the Department's departmentName on each
 * bind.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Department;

class CityHolder implements ViewHolder
{
	final CityAdapter adapter;

	CityHolder(CityAdapter adapter)
	{
		this.adapter = adapter;
	}

	private TextView provinceCity;

	public void initViews(View v, int position)
	{
		provinceCity = (TextView) v.findViewById(R.id.tvProvinceCity);
	}

	public void bindData(Department item, int position)
	{
		provinceCity.setText(item.departmentName);
	}

	/**
	 * Called by BaseListAdapter.getView through the raw interface; any non-Department item throws
	 * ClassCastException here.
	 */
	@Override
	public void bindData(Object obj, int position)
	{
		bindData((Department) obj, position);
	}

	public void bindExtra(Department item, int position)
	{
	}

	@Override
	public void bindExtra(Object item, int position)
	{
		bindExtra((Department) item, position);
	}
}
