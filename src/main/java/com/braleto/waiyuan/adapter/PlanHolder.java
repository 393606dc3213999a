/*
 * Binds one plan row, writing the plan's name, start-to-end period and internship type into three
 * text views, each prefixed with its Chinese label. initViews caches the views and must precede
 * bindPlan; bindExtra calls clearPlan, which does nothing.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.PlanInfo;

class PlanHolder implements ViewHolder {
	private TextView planNameText;// 计划名称
	private TextView planTimeText;// 计划时间
	private TextView planTypeText;// 实习类型
	final PlanAdapter adapter;

	PlanHolder(PlanAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View convertView, int position) {
		planNameText = (TextView) convertView.findViewById(R.id.tvPlanName);
		planTimeText = (TextView) convertView.findViewById(R.id.tvPlanTime);
		planTypeText = (TextView) convertView.findViewById(R.id.tvPlanType);
	}

	public void bindPlan(PlanInfo person, int position) {
		planNameText.setText("计划名称：" + person.planName);
		planTimeText.setText("计划时间：" + person.startAndEndTime);
		// Labels and values are concatenated with no separator, e.g. planType "X" shows the type
		// label immediately followed by X.
		planTypeText.setText("实习类型：" + person.planType);
	}

	@Override
	public void bindData(Object data, int position) {
		bindPlan((PlanInfo) data, position);
	}

	public void clearPlan(PlanInfo plan, int position) {

	}

	@Override
	public void bindExtra(Object data, int position) {
		clearPlan((PlanInfo) data, position);
	}
}
