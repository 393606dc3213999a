/*
 * Binds one personal-details form row: the title, the current value and a required-field marker.
 * initViews must run before bindInfo, which reads the three cached views; bindExtra calls
 * clearInfo, which does nothing.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.FormItem;

class PersonInfoHolder implements ViewHolder {
	private TextView titleText;// 标题
	private TextView valueText;// 内容
	private TextView mustMark;// 必填标志
	final PersonInfoAdapter adapter;

	PersonInfoHolder(PersonInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View convertView, int position) {
		titleText = (TextView) convertView.findViewById(R.id.tvPersonInfoItem_);
		valueText = (TextView) convertView.findViewById(R.id.tvPersonInfoItem);
		mustMark = (TextView) convertView.findViewById(R.id.tvPersonInfoItemMust_);
	}

	public void bindInfo(FormItem item, int position) {
		titleText.setText(item.title);
		valueText.setText(item.value);
		// INVISIBLE rather than GONE keeps the marker's space, so optional and required rows keep
		// the same alignment.
		mustMark.setVisibility(item.required ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void bindData(Object data, int position) {
		bindInfo((FormItem) data, position);
	}

	public void clearInfo(FormItem info, int position) {

	}

	@Override
	public void bindExtra(Object data, int position) {
		clearInfo((FormItem) data, position);
	}
}
