/*
 * Top-bar callback for the multi-type picker; a click finishes the activity, and this callback
 * sets no result itself.
 */
package com.braleto.waiyuan.activity.active;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class QuestionTypeMoreBackListener implements TopBarCallback{
		
	final QuestionTypeMoreActivity activity;
		
	QuestionTypeMoreBackListener(QuestionTypeMoreActivity activity){
		this.activity=activity;
	}

	@Override
	public void onTopBarClick(View v) {
		activity.finish();
	}
}
