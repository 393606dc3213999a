/*
 * Caches a row's single text view and fills it from a Grade, adding a suffix to the name for every
 * grade id except "0".
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Grade;

class AreaHolder implements ViewHolder
{
	final AreaAdapter adapter;

	AreaHolder(AreaAdapter adapter)
	{
		this.adapter = adapter;
	}

	private TextView provinceCity;

	public void initViews(View v, int position)
	{
		provinceCity = (TextView) v.findViewById(R.id.tvProvinceCity);
	}

	/**
	 * gradeId must not be null, since equals is called on it; e.g. id "3" with name "2019" shows
	 * "2019级", while id "0" shows the name alone.
	 */
	public void bindData(Grade item, int position)
	{
		if (item.gradeId.equals("0"))
		{
			provinceCity.setText(item.gradeName);
		} else
		{
			provinceCity.setText(item.gradeName + "级");
		}
	}

	/**
	 * Reached from getView through the raw interface; any non-Grade item throws ClassCastException
	 * here.
	 */
	@Override
	public void bindData(Object obj, int position)
	{
		bindData((Grade) obj, position);
	}

	public void bindExtra(Grade item, int position)
	{
	}

	@Override
	public void bindExtra(Object item, int position)
	{
		bindExtra((Grade) item, position);
	}
}
