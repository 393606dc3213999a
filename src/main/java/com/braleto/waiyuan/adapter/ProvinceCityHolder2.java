/*
 * Binds one notice row into a single text view as the notice's type name in brackets followed by
 * its theme; bindExtra calls clearProvinceCity, which does nothing.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Notice;

class ProvinceCityHolder2 implements ViewHolder {
	private TextView provinceCityText;
	final ProvinceCityAdapter2 adapter;

	ProvinceCityHolder2(ProvinceCityAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View convertView, int position) {
		provinceCityText = (TextView) convertView.findViewById(R.id.tvProvinceCity);
	}

	public void bindProvinceCity(Notice item, int position) {
		// Note the space before the closing bracket: typeName "News" and theme "Exam" give "[News
		// ]Exam".
		provinceCityText.setText("[" + item.typeName + " ]" + item.theme);
	}

	@Override
	public void bindData(Object data, int position) {
		bindProvinceCity((Notice) data, position);
	}

	public void clearProvinceCity(Notice notice, int position) {

	}

	@Override
	public void bindExtra(Object data, int position) {
		clearProvinceCity((Notice) data, position);
	}
}
