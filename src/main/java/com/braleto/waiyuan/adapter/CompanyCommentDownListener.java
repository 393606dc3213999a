/*
 * Click handler for a review row's arrow: it calls setItemChecked on the hosting activity with the
 * row position and the inverse of anonymousFlag.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

import com.braleto.waiyuan.activity.mine.CompanyCommentActivity;
import com.braleto.waiyuan.model.AppraiseReview;

class CompanyCommentDownListener implements View.OnClickListener {

	final CompanyCommentHolder holder;
	final int position;
	final AppraiseReview info;

	CompanyCommentDownListener(CompanyCommentHolder holder, int position, AppraiseReview info) {
		this.holder = holder;
		this.position = position;
		this.info = info;
	}

	/**
	 * The adapter's context must be a CompanyCommentActivity, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public void onClick(View v) {
		((CompanyCommentActivity) holder.adapter.context).setItemChecked(position, !info.anonymousFlag);
	}

}
