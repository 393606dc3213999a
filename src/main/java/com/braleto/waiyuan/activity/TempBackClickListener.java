/*
 * Top bar callback that finishes TempActivity when the back icon is tapped, returning to the
 * screen beneath it.
 */
package com.braleto.waiyuan.activity;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class TempBackClickListener implements TopBarCallback {
	
	final TempActivity activity;
	
	TempBackClickListener(TempActivity mActivity){
		this.activity=mActivity;
	}

    @Override
    public void onTopBarClick(View view) {
        activity.finish();
    }
}
