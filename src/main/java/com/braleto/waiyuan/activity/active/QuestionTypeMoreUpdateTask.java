/*
 * Replaces every row of the type adapter with the current activity.types list and redraws it;
 * types must not be null.
 */
package com.braleto.waiyuan.activity.active;

class QuestionTypeMoreUpdateTask implements Runnable{
		
	final QuestionTypeMoreActivity activity;
		
	QuestionTypeMoreUpdateTask(QuestionTypeMoreActivity activity){
		this.activity=activity;
	}

	@Override
	public void run() {
		activity.typeAdapter.getItems().clear();
		activity.typeAdapter.getItems().addAll(activity.types);
		activity.typeAdapter.notifyDataSetChanged();
	}
}
