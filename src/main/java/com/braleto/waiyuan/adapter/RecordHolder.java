/*
 * Binds one practice record row: job name, status text, period, day count and enterprise name,
 * plus one action link chosen by practiceStatus. Status "0" offers editing the application, "1"
 * changing the practice and "3" appraising the enterprise, each wiring its own click listener with
 * this holder and, where needed, the record; any other status hides the link.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.PracticeRecord;

class RecordHolder implements ViewHolder {
	// 岗位名称
	private TextView jobNameText;
	// 状态
	private TextView statusText;
	// 实习时间:起始 ~ 结束
	private TextView timeText;
	// 共？天
	private TextView dayCountText;
	// 公司名称
	private TextView enterpriseNameText;
	// 操作项
	private TextView changeActionText;
	final RecordAdapter adapter;

	RecordHolder(RecordAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void initViews(View convertView, int position) {
		jobNameText = (TextView) convertView.findViewById(R.id.tvRecordJobName);
		statusText = (TextView) convertView.findViewById(R.id.tvRecordStatus);
		timeText = (TextView) convertView.findViewById(R.id.tvRecordTime);
		dayCountText = (TextView) convertView.findViewById(R.id.tvRecordDayCount);
		enterpriseNameText = (TextView) convertView.findViewById(R.id.tvRecordEnterpriseName);
		changeActionText = (TextView) convertView.findViewById(R.id.tvRecordChangeTime);
	}

	/**
	 * Period and day count are plain concatenations, e.g. startTime "A", endTime "B" and
	 * intervalDay 30 show "实习时间:A ~ B" and "共30天".
	 */
	public void bindRecord(PracticeRecord item, int position) {
		// jobName
		jobNameText.setText(item.jobName);
		// status
		statusText.setText(item.statusToText(item.practiceStatus));
		// time
		timeText.setText("实习时间:" + item.startTime + " ~ " + item.endTime);
		// dayCount
		dayCountText.setText("共" + item.intervalDay + "天");
		// enterpriseName
		enterpriseNameText.setText(item.enterpriseName);
		// changeAction
		changeActionText.setVisibility(View.INVISIBLE);
		// The link is hidden first so that statuses other than 0, 1 and 3 show nothing;
		// practiceStatus must be non-null since equals is called on it.
		if (item.practiceStatus.equals("0")) {
			changeActionText.setVisibility(View.VISIBLE);
			changeActionText.setText("修改实习申请");
			changeActionText.setOnClickListener(new EditPracticeClickListener(this, item));
		}
		if (item.practiceStatus.equals("1")) {
			changeActionText.setVisibility(View.VISIBLE);
			changeActionText.setText("变更实习");
			changeActionText.setOnClickListener(new ChangePracticeClickListener(this));
		}
		// Only this action starts its activity for a result, which returns to the adapter's
		// activity.
		if (item.practiceStatus.equals("3")) {
			changeActionText.setVisibility(View.VISIBLE);
			changeActionText.setText("评价企业");
			changeActionText.setOnClickListener(new AppraiseClickListener(this, item));
		}
	}

	@Override
	public void bindData(Object data, int position) {
		bindRecord((PracticeRecord) data, position);
	}

	public void clearRecord(PracticeRecord record, int position) {

	}

	@Override
	public void bindExtra(Object data, int position) {
		clearRecord((PracticeRecord) data, position);
	}
}
