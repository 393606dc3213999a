/*
 * Top-bar callback for the question type screen; a click finishes the activity.
 */
package com.braleto.waiyuan.activity.active;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class QuestionTypeBackListener implements TopBarCallback{
		
	final QuestionTypeActivity activity;
		
	QuestionTypeBackListener(QuestionTypeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}
}
