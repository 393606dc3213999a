/*
 * One screen serves two modes chosen by the "TYPE" extra. Mode 1 adds a supplement to the question
 * whose id arrives as "ID"; mode 2 posts an answer to it, with an anonymous toggle.
 * SupplyTextWatcher keeps canSubmit and the button colour in step with the text.
 * SupplySubmitClickListener sends the request for the current mode, and SupplyAnswerCallback,
 * created in initData, handles the reply.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.view.TopBar;

import net.tsz.afinal.annotation.view.ViewInject;

public class SupplyAndAnswerQuestionActivity extends BaseActivity {

	@ViewInject(id = R.id.topBar)
	private TopBar topBar;
	@ViewInject(id = R.id.etSupplyAnswer)
	EditText answerInput;
	@ViewInject(id = R.id.tvSupplyAnswerAnonymous)
	TextView anonymousView;
	@ViewInject(id = R.id.tvSupplyAnswerInput)
	TextView inputCountView;
	@ViewInject(id = R.id.tvSupplyAnswerSubmit)
	TextView submitButton;

	String questionId;
	int questionType;
	boolean canSubmit;
	/**
	 * Toggled by SupplyAnonymousClickListener; starts false.
	 */
	boolean anonymous;
	TextWatcher textWatcher = new SupplyTextWatcher(this);

	/**
	 * Puts the blue or grey check image to the left of textView. setCompoundDrawables draws within
	 * the drawable's own bounds, so they are first set to its minimum size; with empty bounds
	 * nothing would show.
	 */
	final void setCheckIcon(Context context, TextView textView, boolean bCheck) {
		Drawable drawable = null;
		if (bCheck) {
			drawable = context.getResources().getDrawable(R.mipmap.check_blue);
		} else {
			drawable = context.getResources().getDrawable(R.mipmap.check_gray);
		}

		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
				.getMinimumHeight());
		textView.setCompoundDrawables(drawable, null, null, null);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ac_question_supply_answer;
	}

	@Override
	protected void initViews() {
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new SupplyBackListener(this));

		// The starting intent must carry extras. A missing "TYPE" reads as 0 and falls to the
		// default branch, which leaves the title and hint unchanged.
		questionId = getIntent().getExtras().getString("ID");
		questionType = getIntent().getExtras().getInt("TYPE");
		switch (questionType) {
		case 1:
			topBar.setTextById(R.id.tv_title, "补充问题");
			// INVISIBLE hides the toggle but keeps its space in the layout.
			anonymousView.setVisibility(View.INVISIBLE);
			answerInput.setHint("请输入问题补充描述");
			break;
		case 2:
			topBar.setTextById(R.id.tv_title, "我要回答");
			anonymousView.setVisibility(View.VISIBLE);
			answerInput.setHint("请输入你的回答");
			break;
		default:
			break;
		}

		submitButton.setOnClickListener(new SupplySubmitClickListener(this));
		anonymousView.setOnClickListener(new SupplyAnonymousClickListener(this));
		answerInput.addTextChangedListener(textWatcher);
		answerInput.setFilters(inputFilters);
	}

	@Override
	protected void initData() {
		requestCallback = new SupplyAnswerCallback(this, context, true);
	}
}
