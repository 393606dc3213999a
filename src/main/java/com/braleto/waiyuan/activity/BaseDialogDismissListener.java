/*
 * Closes the owning activity's confirmation dialog when the bound view is clicked, and leaves the
 * activity itself open.
 */
package com.braleto.waiyuan.activity;

import android.view.View;

/**
 * 关闭dialog监听
 *
 */
class BaseDialogDismissListener implements View.OnClickListener {
	
	final BaseActivity activity;
	
	BaseDialogDismissListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.confirmDialog.dismiss();
	}
}
