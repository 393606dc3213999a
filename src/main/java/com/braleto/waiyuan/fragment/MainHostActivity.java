package com.braleto.waiyuan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Toast;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Message2;
import com.braleto.waiyuan.util.AppManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A main screen: four tabs switched by the bottom bar. Each tab fragment is created the first
 * time it is selected and then only hidden and shown.
 */
public abstract class MainHostActivity extends FragmentActivity {

	private Fragment[] fragments = new Fragment[4];
	private int currentTab = 0;

	/**
	 * While true, a second Back press closes the app. The reset task clears it after 2 seconds.
	 */
	boolean exitPending = false;

	private Timer exitTimer = new Timer();

	/** The layout, with flMainContent and bottomBar. */
	protected abstract int getLayoutId();

	/** The fragment of tab index (0 to 3). */
	protected abstract Fragment createTab(int index);

	/** The task that clears exitPending. */
	protected abstract TimerTask createResetTask();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//记录当前Activity
		AppManager.getInstance().addActivity(this);
		setContentView(getLayoutId());
	}

	/**
	 * Shows tab index (0 to 3) and hides the one shown before.
	 */
	public void selectTab(int index) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (index != currentTab && fragments[currentTab] != null) {
			transaction.hide(fragments[currentTab]);
		}
		if (fragments[index] == null) {
			fragments[index] = createTab(index);
			transaction.add(R.id.flMainContent, fragments[index]);
		} else {
			transaction.show(fragments[index]);
		}
		transaction.commit();
		currentTab = index;
	}

	/**
	 * Tells the tabs, by the "com.yourcareer.ReceiveNews" broadcast, whether an unread message
	 * exists: RED_SHOW_GONE 1 shows the red dot, 2 hides it.
	 */
	public void updateRedDot(List<Message2> messages) {
		boolean unread = false;
		for (Message2 message : messages) {
			if (!"1".equals(message.readStatus)) {
				unread = true;
			}
		}
		Intent intent = new Intent("com.yourcareer.ReceiveNews");
		intent.putExtra("RED_SHOW_GONE", unread ? 1 : 2);
		sendBroadcast(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!exitPending) {
				exitPending = true;
				Toast.makeText(getBaseContext(), "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
				exitTimer.schedule(createResetTask(), 2000);
			} else {
				AppManager.getInstance().finishAllActivities();
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
