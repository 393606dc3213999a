/*
 * Binds a ChangeApplyInfo to a change-review row: initViews caches the widgets once, and bindData
 * fills them on each display, loading the avatar through the adapter's image loader. The audit
 * status decides whether the return and agree buttons or a result label appear. Every bind
 * attaches new listeners that capture the current item; the detail link opens a web view, and the
 * two buttons call into the PracticeCheckActivity held as the adapter's context.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.ChangeApplyInfo;

class NewApplyHolder implements ViewHolder
{
	final NewApplyAdapter adapter;

	NewApplyHolder(NewApplyAdapter adapter)
	{
		this.adapter = adapter;
	}

	private ImageView avatar;
	private TextView stuName;
	private TextView submitTime;
	private TextView enterpriseName;
	private TextView jobName;
	private TextView newApplyTime;
	private TextView oldApplyTime;
	private TextView practiceLook;
	private TextView checkReturn;
	private TextView checkAgree;
	private TextView checkAgreed;
	private TextView oldAddress;
	private TextView newAddress;


	public void initViews(View v, int position)
	{
		// The shared fields use the same ids as the AttCheckHolder row, so this layout must define
		// them too.
		avatar = (ImageView) v.findViewById(R.id.ivAttCheckAvatar);
		stuName = (TextView) v.findViewById(R.id.tvAttStuName);
		submitTime = (TextView) v.findViewById(R.id.tvAttSubmitTime);
		enterpriseName = (TextView) v.findViewById(R.id.tvAttEnterpriseName);
		jobName = (TextView) v.findViewById(R.id.tvAttJobName);
		newApplyTime = (TextView) v.findViewById(R.id.tvNewApplyTime);
		oldApplyTime = (TextView) v.findViewById(R.id.tvOldApplyTime);
		practiceLook = (TextView) v.findViewById(R.id.tvPracticeLook);
		checkReturn = (TextView) v.findViewById(R.id.tvAttCheckReturn);
		checkAgree = (TextView) v.findViewById(R.id.tvAttCheckAgree);
		checkAgreed = (TextView) v.findViewById(R.id.tvAttCheckAgreed);
		oldAddress = (TextView) v.findViewById(R.id.tvOldAddress);
		newAddress = (TextView) v.findViewById(R.id.tvNewAddress);
	}

	public void bindData(ChangeApplyInfo item, int position)
	{
		adapter.imageLoader.displayImage(item.photo, avatar, adapter.displayOptions);
		stuName.setText(item.stuName);
		submitTime.setText(item.createTime);
		enterpriseName.setText(item.enpName);
		jobName.setText(item.jobName);
		// Old and new periods and addresses arrive already formatted and are shown as given.
		newApplyTime.setText(item.newStartAndEndTime);
		oldApplyTime.setText(item.oldStartAndEndTime);
		oldAddress.setText(item.oldJobAddress);
		newAddress.setText(item.newJobAddress);
		// Attached whatever the audit status is, so details still open after a decision.
		practiceLook.setOnClickListener(new ViewDetailListener(this, item));
		// auditStatus must not be null; "0" shows both buttons and hides the label, and any other
		// value does the reverse.
		checkReturn.setVisibility(item.auditStatus.equals("0") ? View.VISIBLE : View.GONE);
		checkAgree.setVisibility(item.auditStatus.equals("0") ? View.VISIBLE : View.GONE);
		checkAgreed.setVisibility(item.auditStatus.equals("0") ? View.GONE : View.VISIBLE);
		// E.g. "1" reads 已同意 and "2" reads 已驳回; with "0" the text is set but hidden.
		checkAgreed.setText(item.auditStatus.equals("1") ? "已同意" : "已驳回");

		checkReturn.setOnClickListener(new PracticeReturnListener(this, item));
		checkAgree.setOnClickListener(new PracticeAgreeListener(this, item));
	}

	@Override
	public void bindData(Object obj, int position)
	{
		bindData((ChangeApplyInfo) obj, position);
	}

	public void bindExtra(ChangeApplyInfo item, int position)
	{
	}

	@Override
	public void bindExtra(Object item, int position)
	{
		bindExtra((ChangeApplyInfo) item, position);
	}
}
