/*
 * Top-bar callback for the user info editor: tapping the bound top-bar view finishes
 * EditUserIinfoActivity without sending anything.
 */
package com.braleto.waiyuan.activity.mine;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class EditUserInfoBackListener implements TopBarCallback {

	final EditUserIinfoActivity activity;

	EditUserInfoBackListener(EditUserIinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTopBarClick(View view) {
		activity.finish();
	}
}
