/*
 * Click handler that removes the second attachment on the detail page: it empties imagePath2,
 * restores the placeholder icon and hides that slot's delete button.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.R;

class ClearSecondAttachmentListener implements View.OnClickListener {
	final WeeklyDetailActivity activity;

	ClearSecondAttachmentListener(WeeklyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.imagePath2 = "";
		activity.iv2.setImageResource(R.drawable.ic_feedback);
		activity.ivDelete2.setVisibility(View.INVISIBLE);
	}
}
