/*
 * Starts a search when Enter is released in the keyword box. A non-empty keyword is first added to
 * the stored search history and then searched.
 */
package com.braleto.waiyuan.activity.active;

import android.view.KeyEvent;
import android.view.View;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.util.StringUtils;

class SearchKeyListener implements View.OnKeyListener {

	final SearchQuestionActivity activity; 
	
	SearchKeyListener(SearchQuestionActivity activity){
		this.activity=activity;
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER
				&& event.getAction() == KeyEvent.ACTION_UP) {
			String keyword = activity.keywordInput.getText().toString();
			if (!StringUtils.isEmpty(keyword) && keyword.length() > 0) {
				MyApplication.addSearchHistory(keyword);
				activity.search(keyword);
			}
			// Enter is consumed even when the keyword is empty; other keys, and the press half of
			// Enter, fall through to the view.
			return true;
		}
		return false;
	}
}
