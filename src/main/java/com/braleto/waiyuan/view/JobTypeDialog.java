/*
 * Builds a bottom sheet dialog in which the user picks one of four job change types for
 * JobChangeActivity. Each option button has its own listener that calls selectType with the
 * clicked view's id. selectType grays that button, whitens the other three and records a code from
 * "0" to "3" in selectedType. The confirm listener closes the dialog and passes selectedType to
 * the activity, while cancel only closes it. Two of the options are hidden depending on a stored
 * preference.
 */
package com.braleto.waiyuan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.PrefUtils;

public class JobTypeDialog extends Dialog {
	private TextView cancelButton, confirmButton;
	private TextView newButton, timeButton, cancelCurrentButton,
			cancelNewButton;
	/**
	 * Package-private so JobTypeConfirmClickListener can read it. Confirming without tapping an
	 * option sends "0", the same code the new-job option sets.
	 */
	String selectedType = "0";

	public JobTypeDialog(Context context) {
		super(context, R.style.LoadingDialogTheme);
		initView(context);
	}

	private void initView(Context context) {
		setContentView(R.layout.dialog_job_type);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		cancelButton = (TextView) findViewById(R.id.tvJobTypeCancel);
		cancelButton.setOnClickListener(new JobTypeCancelClickListener(this));
		confirmButton = (TextView) findViewById(R.id.tvJobTypeConfirm);
		confirmButton.setOnClickListener(new JobTypeConfirmClickListener(this,
				context));
		newButton = (TextView) findViewById(R.id.tvJobTypeNew);
		newButton.setOnClickListener(new JobTypeNewClickListener(this, context));
		timeButton = (TextView) findViewById(R.id.tvJobTypeTime);
		timeButton.setOnClickListener(new JobTypeTimeClickListener(this,
				context));
		cancelNewButton = (TextView) findViewById(R.id.tvJobTypeCancelNew);
		cancelNewButton.setOnClickListener(new JobTypeCancelNewClickListener(
				this, context));
		cancelCurrentButton = (TextView) findViewById(R.id.tvJobTypeCancelCurrent);
		cancelCurrentButton
				.setOnClickListener(new JobTypeCancelCurrentClickListener(
						this, context));
		// When the PLAN_STATUS preference is exactly 2, both cancel options are hidden, leaving
		// only the new and time options to choose. Any other value shows them.
		if (PrefUtils.getInt(context, "PLAN_STATUS") == 2) {
			cancelNewButton.setVisibility(View.GONE);
			cancelCurrentButton.setVisibility(View.GONE);
		} else {
			cancelNewButton.setVisibility(View.VISIBLE);
			cancelCurrentButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Uses the view id to decide the option, so each listener only forwards v.getId(). An id
	 * outside the four options changes neither colors nor selectedType. Example: a tap on the time
	 * button grays it, turns the other three white and sets selectedType to "1". The context is
	 * only used for the color resources.
	 */
	final void selectType(Context context, int viewId) {
		switch (viewId) {
		case R.id.tvJobTypeNew:
			newButton.setBackgroundColor(context.getResources().getColor(
					R.color.main_gray));
			timeButton.setBackgroundColor(context.getResources().getColor(
					R.color.white));
			cancelNewButton.setBackgroundColor(context.getResources().getColor(
					R.color.white));
			cancelCurrentButton.setBackgroundColor(context.getResources()
					.getColor(R.color.white));
			selectedType = "0";
			break;
		case R.id.tvJobTypeTime:
			timeButton.setBackgroundColor(context.getResources().getColor(
					R.color.main_gray));
			newButton.setBackgroundColor(context.getResources().getColor(
					R.color.white));
			cancelNewButton.setBackgroundColor(context.getResources().getColor(
					R.color.white));
			cancelCurrentButton.setBackgroundColor(context.getResources()
					.getColor(R.color.white));
			selectedType = "1";
			break;
		case R.id.tvJobTypeCancelNew:
			cancelNewButton.setBackgroundColor(context.getResources().getColor(
					R.color.main_gray));
			newButton.setBackgroundColor(context.getResources().getColor(
					R.color.white));
			timeButton.setBackgroundColor(context.getResources().getColor(
					R.color.white));
			cancelCurrentButton.setBackgroundColor(context.getResources()
					.getColor(R.color.white));
			selectedType = "2";
			break;
		case R.id.tvJobTypeCancelCurrent:
			cancelCurrentButton.setBackgroundColor(context.getResources()
					.getColor(R.color.main_gray));
			newButton.setBackgroundColor(context.getResources().getColor(
					R.color.white));
			timeButton.setBackgroundColor(context.getResources().getColor(
					R.color.white));
			cancelNewButton.setBackgroundColor(context.getResources().getColor(
					R.color.white));
			selectedType = "3";
			break;
		default:
			break;
		}
	}
}
