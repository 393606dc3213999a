/*
 * Binds an ExemptionApply to a review row: initViews looks up the row's widgets once, and bindData
 * fills them each time the row is shown, using the adapter's image loader and display options for
 * the avatar. The check status picks which controls appear. New click listeners that capture the
 * current item are attached on every bind, so a recycled row acts on the item it now shows, and
 * clicks reach the activity held as the adapter's context.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.ExemptionApply;

class AttCheckHolder implements ViewHolder
{
	/**
	 * Source of the image loader, display options and context; both listeners reach the activity
	 * through this field.
	 */
	final ScoreAdviserAdapter adapter;

	AttCheckHolder(ScoreAdviserAdapter adapter)
	{
		this.adapter = adapter;
	}

	private ImageView avatar;
	private TextView stuName;
	private TextView submitTime;
	private TextView exemptTime;
	private TextView enterpriseName;
	private TextView jobName;
	private TextView exemptReason;
	private TextView regAddress;
	private TextView jobAddress;
	private TextView checkReturn;
	private TextView checkAgree;
	private TextView checkAgreed;


	public void initViews(View v, int position)
	{
		avatar = (ImageView) v.findViewById(R.id.ivAttCheckAvatar);
		stuName = (TextView) v.findViewById(R.id.tvAttStuName);
		submitTime = (TextView) v.findViewById(R.id.tvAttSubmitTime);
		exemptTime = (TextView) v.findViewById(R.id.tvAttExemptTime);
		enterpriseName = (TextView) v.findViewById(R.id.tvAttEnterpriseName);
		jobName = (TextView) v.findViewById(R.id.tvAttJobName);
		exemptReason = (TextView) v.findViewById(R.id.tvAttExemptReason);
		regAddress = (TextView) v.findViewById(R.id.tvAttRegAddress);
		jobAddress = (TextView) v.findViewById(R.id.tvAttJobAddress);
		checkReturn = (TextView) v.findViewById(R.id.tvAttCheckReturn);
		checkAgree = (TextView) v.findViewById(R.id.tvAttCheckAgree);
		checkAgreed = (TextView) v.findViewById(R.id.tvAttCheckAgreed);
	}

	public void bindData(ExemptionApply item, int position)
	{
		adapter.imageLoader.displayImage(item.photo, avatar, adapter.displayOptions);
		stuName.setText(item.stuName);
		submitTime.setText(item.submitTime);
		exemptTime.setText(item.exemptTime);
		enterpriseName.setText(item.enterpriseName);
		jobName.setText(item.jobName);
		exemptReason.setText("豁免理由："+item.exemptReason);
		regAddress.setText("签到地址："+item.regAddress);
		jobAddress.setText("岗位地址："+item.jobAddress);

		// checkStatus must not be null. Status "0" shows the return and agree buttons and hides
		// the result label; any other value hides both buttons and shows the label.
		checkReturn.setVisibility(item.checkStatus.equals("0") ? View.VISIBLE : View.GONE);
		checkAgree.setVisibility(item.checkStatus.equals("0") ? View.VISIBLE : View.GONE);
		checkAgreed.setVisibility(item.checkStatus.equals("0") ? View.GONE : View.VISIBLE);
		// Only "1" reads 已同意; every other status, e.g. "2", reads 已驳回, and with "0" the text is
		// set but stays hidden.
		checkAgreed.setText(item.checkStatus.equals("1") ? "已同意" : "已驳回");

		// Replaced on every bind, even while the buttons are hidden, so a recycled row never keeps
		// the previous item's listener.
		checkReturn.setOnClickListener(new AttCheckReturnListener(this, item));
		checkAgree.setOnClickListener(new AttCheckAgreeListener(this, item));
	}

	/**
	 * Entry point from getView; any item that is not an ExemptionApply throws ClassCastException.
	 */
	@Override
	public void bindData(Object obj, int position)
	{
		bindData((ExemptionApply) obj, position);
	}

	public void bindExtra(ExemptionApply item, int position)
	{
	}

	@Override
	public void bindExtra(Object item, int position)
	{
		bindExtra((ExemptionApply) item, position);
	}
}
