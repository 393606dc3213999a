/*
 * Row holder for EducationNotice items: initViews finds two TextViews in the row, and bindData
 * then fills them.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.EducationNotice;

/**
 * 通知列表 Adapter ViewHolder
 * 
 */
class CityDistrictHolder implements ViewHolder<EducationNotice> {

	final CityDistrictAdapter adapter;
	private TextView provinceText;
	private TextView districtText;

	CityDistrictHolder(CityDistrictAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View v, int position) {
		provinceText = (TextView) v.findViewById(R.id.tvProvinceCity);
		districtText = (TextView) v.findViewById(R.id.tvProvinceCity1);
	}

	@Override
	public void bindData(EducationNotice info, int position) {
		// Puts the profession name in full-width brackets before the title, so profession A with
		// title B reads ［A］B.
		provinceText.setText("［" + info.professionName + "］" + info.title);
		districtText.setText(info.readStatus);
		// The status view is made visible on every bind, whatever state it was left in before.
		districtText.setVisibility(View.VISIBLE);
	}

	@Override
	public void bindExtra(EducationNotice info, int position) {
	}
	
}
