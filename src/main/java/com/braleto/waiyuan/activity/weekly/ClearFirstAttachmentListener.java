/*
 * Click handler that removes the first attachment on the detail page: it empties imagePath1,
 * restores the placeholder icon and hides that slot's delete button.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.R;

class ClearFirstAttachmentListener implements View.OnClickListener {
	final WeeklyDetailActivity activity;

	ClearFirstAttachmentListener(WeeklyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.imagePath1 = "";
		activity.iv1.setImageResource(R.drawable.ic_feedback);
		activity.ivDelete1.setVisibility(View.INVISIBLE);
	}
}
