/*
 * Replaces every row of the type adapter with the current activity.types list and redraws it;
 * types must not be null.
 */
package com.braleto.waiyuan.activity.active;

class QuestionTypeUpdateTask implements Runnable{
		
	final QuestionTypeActivity activity;
		
	QuestionTypeUpdateTask(QuestionTypeActivity activity){
		this.activity=activity;
	}

	@Override
	public void run() {
		activity.typeAdapter.getItems().clear();
		activity.typeAdapter.getItems().addAll(activity.types);
		activity.typeAdapter.notifyDataSetChanged();
	}
}
