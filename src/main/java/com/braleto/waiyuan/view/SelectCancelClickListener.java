/*
 * Closes the list select dialog on cancel, so no host callback receives a plan.
 */
package com.braleto.waiyuan.view;

import android.view.View;

class SelectCancelClickListener implements View.OnClickListener {
	final ListSelectDialog dialog;

	SelectCancelClickListener(ListSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
