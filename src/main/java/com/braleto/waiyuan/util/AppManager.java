package com.braleto.waiyuan.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the activities that registered themselves, so they can all be closed at once (on logout,
 * on an expired session and on leaving the app).
 */
public class AppManager {

	private static AppManager instance;

	private List<Activity> activities = new ArrayList<Activity>();

	private AppManager() {
	}

	public static synchronized AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		Iterator<Activity> iterator = activities.iterator();
		while (iterator.hasNext()) {
			Activity old = iterator.next();
			if (old == null || old.isFinishing() || old.isDestroyed()) {
				iterator.remove();
			}
		}
		activities.add(activity);
	}

	/**
	 * Finishes every registered activity that is still open and forgets them all.
	 */
	public void finishAllActivities() {
		for (Activity activity : activities) {
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
