/*
 * Click handler that removes the third attachment on the detail page: it empties imagePath3,
 * restores the placeholder icon and hides that slot's delete button.
 */
package com.braleto.waiyuan.activity.weekly;

import android.view.View;

import com.braleto.waiyuan.R;

class ClearThirdAttachmentListener implements View.OnClickListener {
	final WeeklyDetailActivity activity;

	ClearThirdAttachmentListener(WeeklyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.imagePath3 = "";
		activity.iv3.setImageResource(R.drawable.ic_feedback);
		activity.ivDelete3.setVisibility(View.INVISIBLE);
	}
}
