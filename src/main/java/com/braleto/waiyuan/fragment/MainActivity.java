package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.SOSActivity;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.fragment.home.HomeStudentFragment;
import com.braleto.waiyuan.fragment.interactive.InteractiveFragment;
import com.braleto.waiyuan.view.BottomBar;

import java.util.TimerTask;

/**
 * The student's main screen: four tabs (home, weekly reports, questions, mine) and an SOS button.
 * It is started with the logged-in UserInfo as extra "userInfo", which the home tab reads.
 */
public class MainActivity extends MainHostActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BottomBar bottomBar = (BottomBar) findViewById(R.id.bottomBar);
		bottomBar.setOnIndicateListener(new MainItemClickListener(this));
		findViewById(R.id.tvMainSos).setOnClickListener(new MainClickListener(this));

		selectTab(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first page of messages decides the red dot.
		new ApiClient().getMyMessage(this, "1", new MainMessageCallback(this, this, false));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ac_main;
	}

	@Override
	protected Fragment createTab(int index) {
		switch (index) {
		case 1:
			return new WeeklyMineFragment();
		case 2:
			return new InteractiveFragment();
		case 3:
			return new MineFragment();
		default:
			return new HomeStudentFragment();
		}
	}

	@Override
	protected TimerTask createResetTask() {
		return new MainResetTask(this);
	}

	public void openSos() {
		startActivity(new Intent(this, SOSActivity.class));
	}
}
