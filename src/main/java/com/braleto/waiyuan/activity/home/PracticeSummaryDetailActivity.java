/*
 * Previews one practice summary passed in through the intent. For summaries of type "1", it also
 * lets the user submit it. initData fills the text views from the SummaryDetail extra. Tapping the
 * submit text opens a confirmation dialog. Confirming sends that same SummaryDetail through
 * saveOrSubmitSummary, using the submit callback.
 */
package com.braleto.waiyuan.activity.home;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.SummaryDetail;
import com.braleto.waiyuan.view.PromptDialog;
import com.braleto.waiyuan.view.TopBar;

/**
 * 实习总结预览
 */
public class PracticeSummaryDetailActivity extends BaseActivity {

	@Bind(R.id.topBar)
	TopBar topBar;
	@Bind(R.id.tvSummaryDetailTitle)
	TextView tvSummaryDetailTitle;
	@Bind(R.id.tvSummaryDetailEnpIntroduction)
	TextView tvSummaryDetailEnpIntroduction;
	@Bind(R.id.tvSummaryDetailJobIntroduction)
	TextView tvSummaryDetailJobIntroduction;
	@Bind(R.id.tvSummaryDetailPracticeProcess)
	TextView tvSummaryDetailPracticeProcess;
	@Bind(R.id.tvSummaryDetailSuggest)
	TextView tvSummaryDetailSuggest;
	@Bind(R.id.tvSummaryDetailContent)
	TextView tvSummaryDetailContent;
	@Bind(R.id.tvSummaryDetailSubmit)
	TextView tvSummaryDetailSubmit;
	@Bind(R.id.tvSummaryDetailEvaluate)
	TextView tvSummaryDetailEvaluate;

	/**
	 * Set from the "type" extra. Only "1" makes the submit text visible.
	 */
	private String summaryType;
	private SummaryDetail summaryDetail;
	PromptDialog submitDialog;

	/**
	 * Within this class, this is called only from the dialog's confirm button, after the dialog
	 * has been dismissed. The SummaryDetail taken from the intent is sent as it was received.
	 */
	final void submitSummary() {
		new ApiClient().saveOrSubmitSummary(context, summaryDetail, "1", requestCallback);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ac_practice_summary_detail;
	}

	@Override
	protected void initViews() {
		topBar.setTextById(R.id.tv_title, "实习总结预览");
		topBar.setTextColorById(R.id.tv_title, Color.parseColor("#00a8ff"));
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new PracticeSummaryDetailBackClickListener(this));
		// Both buttons dismiss the dialog. Only the confirm button then goes on to submit.
		submitDialog = new PromptDialog(context, getString(R.string.notice), "总结提交后不可修改，您确认要提交总结吗",
				"确定", getString(R.string.cancel), new OnClickListener() {
			@Override
			public void onClick(View v) {
				submitDialog.dismiss();
				submitSummary();
			}
		}, new OnClickListener() {
			@Override
			public void onClick(View v) {
				submitDialog.dismiss();
			}
		});
	}

	@Override
	protected void initData() {
		// Both extras are required. A missing SUMMARY_DETAIL makes the setText calls below fail,
		// and a missing type makes the equals check fail.
		summaryDetail = (SummaryDetail) getIntent().getSerializableExtra("SUMMARY_DETAIL");
		summaryType = getIntent().getStringExtra("type");
		// The submit callback is set up here, while the screen is being filled, so it exists
		// before the submit button can be shown.
		requestCallback = new PracticeSummaryDetailSubmitCallback(this, context, true);
		tvSummaryDetailTitle.setText(summaryDetail.theme);
		tvSummaryDetailEnpIntroduction.setText(summaryDetail.enpIntroduction);
		tvSummaryDetailJobIntroduction.setText(summaryDetail.jobIntroduction);
		tvSummaryDetailPracticeProcess.setText(summaryDetail.practiceProcess);
		tvSummaryDetailSuggest.setText(summaryDetail.suggest);
		tvSummaryDetailContent.setText(summaryDetail.content);
		tvSummaryDetailEvaluate.setText(summaryDetail.teacherEvaluate);

		// A type of "1" shows the submit text. Any other value, such as "2", hides it, and then
		// this screen offers no way to submit.
		tvSummaryDetailSubmit.setVisibility(summaryType.equals("1") ? View.VISIBLE : View.GONE);
	}

	/**
	 * 提交总结
	 */
	@OnClick(R.id.tvSummaryDetailSubmit)
	void submit() {
		submitDialog.show();
	}

}
