/*
 * Builds a bottom sheet dialog offering four practice plan change types. It is laid out like
 * JobTypeDialog but uses its own layout and the codes "1" to "4". Each button gets a CheckStatus
 * listener built with this dialog, and all but cancel also get the context. selectType, keyed by
 * view id, grays the chosen button, whitens the rest and records the code in selectedType.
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

public class PracticePlanTypeDialog extends Dialog {
	private TextView cancelButton, confirmButton;
	private TextView newButton, timeButton, cancelCurrentButton,
			cancelNewButton;
	/**
	 * Package-private so listeners in this package can read the chosen code.
	 */
	String selectedType = "4";//默认取消当前实习计划

	public PracticePlanTypeDialog(Context context) {
		super(context, R.style.LoadingDialogTheme);
		initView(context);
	}

	private void initView(Context context) {
		setContentView(R.layout.dialog_practice_plan_type);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		// The view ids carry the same names JobTypeDialog uses, so selectType switches on the same
		// R.id constants.
		cancelButton = (TextView) findViewById(R.id.tvJobTypeCancel);
		cancelButton
				.setOnClickListener(new CheckStatusDismissListener(this));
		confirmButton = (TextView) findViewById(R.id.tvJobTypeConfirm);
		confirmButton.setOnClickListener(new CheckStatusConfirmListener(this,
				context));
		newButton = (TextView) findViewById(R.id.tvJobTypeNew);
		newButton
				.setOnClickListener(new CheckStatusOptionListener1(this, context));
		timeButton = (TextView) findViewById(R.id.tvJobTypeTime);
		timeButton.setOnClickListener(new CheckStatusOptionListener2(this,
				context));
		cancelNewButton = (TextView) findViewById(R.id.tvJobTypeCancelNew);
		cancelNewButton
				.setOnClickListener(new CheckStatusOptionListener3(this, context));
		cancelCurrentButton = (TextView) findViewById(R.id.tvJobTypeCancelCurrent);
		cancelCurrentButton
				.setOnClickListener(new CheckStatusOptionListener4(this, context));
		// Only a stored PLAN_STATUS of exactly 2 hides the two cancel options; any other value
		// shows them.
		if (PrefUtils.getInt(context, "PLAN_STATUS") == 2) {
			cancelNewButton.setVisibility(View.GONE);
			cancelCurrentButton.setVisibility(View.GONE);
		} else {
			cancelNewButton.setVisibility(View.VISIBLE);
			cancelCurrentButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Maps the clicked view id to a code: new gives "1", time "2", cancel-new "3" and
	 * cancel-current "4". The matching button turns main_gray and the other three white. Unknown
	 * ids leave colors and selectedType as they are.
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
			selectedType = "1";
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
			selectedType = "2";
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
			selectedType = "3";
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
			selectedType = "4";
			break;
		default:
			break;
		}
	}
}
