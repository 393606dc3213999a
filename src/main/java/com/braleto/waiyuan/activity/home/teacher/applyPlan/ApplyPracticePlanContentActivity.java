/*
 * Edits the plan's explanatory text, the step between receiving a PracticePlan in PUSH_PLAN_MODEL
 * and ApplyPlanReviewActivity. Any earlier text arrives as CHOOSE_CONTENT and pre-fills the
 * editor. Going forward adds the text to the plan. Going back, or a 2002 result from review,
 * returns the text to the caller, while a 2003 result closes this screen and passes 2003 up.
 */
package com.braleto.waiyuan.activity.home.teacher.applyPlan;

import android.content.Intent;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.model.PracticePlan;
import com.braleto.waiyuan.view.TopBar;

/**
 * 实习计划说明
 */
public class ApplyPracticePlanContentActivity extends BaseActivity {
	@Bind(R.id.topBar)
	TopBar topBar;
	@Bind(R.id.etApplyPlanContent)
	EditText etApplyPlanContent;

	private String planContent;

	@Override
	protected int getLayoutId() {
		return R.layout.ac_apply_practice_plan_content;
	}

	@Override
	protected void initViews() {
		this.topBar.setTextById(R.id.tv_title, "实习计划说明");
		this.topBar.showView(R.id.iv_left);
		this.topBar.setViewClickListener(R.id.iv_left, new ApplyPracticeContentBackListener(this));
	}

	@Override
	protected void initData() {
		// The editor is filled only when CHOOSE_CONTENT is present and non-empty, so a first visit
		// starts blank.
		if (this.getIntent() != null && this.getIntent().getExtras() != null) {
			if (!StringUtils.isEmpty(this.getIntent().getStringExtra("CHOOSE_CONTENT"))) {
				this.planContent = this.getIntent().getStringExtra("CHOOSE_CONTENT");
				this.etApplyPlanContent.setText(this.planContent);
			}
		}
	}

	@OnClick(R.id.tvApplyPlanContentPush)
	public void onClick() {
		this.planContent = this.etApplyPlanContent.getText().toString();
		Intent intent = new Intent(this.context, ApplyPlanReviewActivity.class);
		intent.putExtra("PUSH_PLAN_MODEL", this.buildPlanModel());
		this.startActivityForResult(intent, 2000);
	}

	private PracticePlan buildPlanModel() {
		// The launching intent must carry PUSH_PLAN_MODEL, or res is null here. Apart from
		// planContent, the plan is sent on as it came in.
		PracticePlan res = (PracticePlan) this.getIntent().getSerializableExtra("PUSH_PLAN_MODEL");
		res.planContent = this.planContent;
		return res;
	}

	@Override
	public void onBackPressed() {
		this.planContent = this.etApplyPlanContent.getText().toString();
		// Non-empty text is returned with code 2001. With empty text the screen closes with no
		// result set.
		if (!StringUtils.isEmpty(this.planContent)) {
			Intent intent = new Intent();
			intent.putExtra("CHOOSE_CONTENT", this.planContent);
			this.setResult(2001, intent);
			this.finish();
		} else {
			this.finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both branches re-send the code they received: 2002 together with the current text, and
		// 2003 on its own.
		if (requestCode == 2000 && resultCode == 2002) {
			this.planContent = this.etApplyPlanContent.getText().toString();
			Intent intent = new Intent();
			intent.putExtra("CHOOSE_CONTENT", this.planContent);
			this.setResult(2002, intent);
			this.finish();
		}

		if (requestCode == 2000 && resultCode == 2003) {
			this.setResult(2003);
			this.finish();
		}
	}
}
