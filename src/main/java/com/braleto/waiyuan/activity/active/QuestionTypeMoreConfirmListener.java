/*
 * Confirm action of the multi-type picker. With at least one selected type it returns result code
 * 1000, with the joined ids under "TypeIds" and the joined names under "Types". With none selected
 * it finishes without setting a result here.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.model.QuestionType;
import com.braleto.waiyuan.view.TopBarCallback;

class QuestionTypeMoreConfirmListener implements TopBarCallback{
		
	final QuestionTypeMoreActivity activity;
		
	QuestionTypeMoreConfirmListener(QuestionTypeMoreActivity activity){
		this.activity=activity;
	}

	@Override
	public void onTopBarClick(View v) {
		if(activity.selectedTypes!=null && activity.selectedTypes.size()>0){
			Intent intent = new Intent();
			intent.putExtra("TypeIds",
					new QuestionType().joinIds(activity.selectedTypes));
			intent.putExtra("Types",
					new QuestionType().joinNames(activity.selectedTypes));
			activity.setResult(1000, intent);
		}
		activity.finish();
	}
}
