/*
 * Caches the row's single text view once and writes the ClassInfo's className into it on every
 * bind, recycled rows included.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.ClassInfo;

class ProvinceHolder implements ViewHolder
{
	final ProvinceAdapter adapter;

	ProvinceHolder(ProvinceAdapter adapter)
	{
		this.adapter = adapter;
	}

	private TextView provinceCity;

	public void initViews(View v, int position)
	{
		provinceCity = (TextView) v.findViewById(R.id.tvProvinceCity);
	}

	public void bindData(ClassInfo item, int position)
	{
		provinceCity.setText(item.className);
	}

	/**
	 * Entry point used by getView; because of the cast, only ClassInfo items may be placed in this
	 * adapter's list.
	 */
	@Override
	public void bindData(Object obj, int position)
	{
		bindData((ClassInfo) obj, position);
	}

	public void bindExtra(ClassInfo item, int position)
	{
	}

	@Override
	public void bindExtra(Object item, int position)
	{
		bindExtra((ClassInfo) item, position);
	}
}
