/*
 * Broadcast receiver that stores the integer extra RED_SHOW_GONE in the student fragment's mode
 * field and then toggles the red dot on its top bar.
 */
package com.braleto.waiyuan.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.R;

public class MyStudentRedDotReceiver extends BroadcastReceiver {
	final MyStudentFragment fragment;

	public MyStudentRedDotReceiver(MyStudentFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		this.fragment.mode = intent.getExtras().getInt("RED_SHOW_GONE");
		// A value of 1 shows the dot and 2 hides it; any other value only changes mode.
		if (this.fragment.mode == 1)
			this.fragment.topBar.showView(R.id.tv_red_light);
		if (this.fragment.mode == 2)
			this.fragment.topBar.hideView(R.id.tv_red_light);
	}
}
