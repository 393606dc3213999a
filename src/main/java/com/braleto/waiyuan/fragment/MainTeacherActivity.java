package com.braleto.waiyuan.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.fragment.home.HomeTeacherFragment;
import com.braleto.waiyuan.fragment.interactive.InteractiveFragment;
import com.braleto.waiyuan.view.BottomBar;

import java.util.TimerTask;

/**
 * The teacher's main screen: four tabs (home, my students, questions, mine).
 */
public class MainTeacherActivity extends MainHostActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BottomBar bottomBar = (BottomBar) findViewById(R.id.bottomBar);
		bottomBar.setOnIndicateListener(new TeacherItemClickListener(this));

		selectTab(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first page of messages decides the red dot.
		new ApiClient().getMyMessage(this, "1", new TeacherMessageCallback(this, this, false));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ac_main_teacher;
	}

	@Override
	protected Fragment createTab(int index) {
		switch (index) {
		case 1:
			return new MyStudentFragment();
		case 2:
			return new InteractiveFragment();
		case 3:
			return new MineTeacherFragment();
		default:
			return new HomeTeacherFragment();
		}
	}

	@Override
	protected TimerTask createResetTask() {
		return new TeacherResetTask(this);
	}
}
