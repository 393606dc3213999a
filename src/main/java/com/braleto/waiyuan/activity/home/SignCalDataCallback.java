package com.braleto.waiyuan.activity.home;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.AttendanceDay;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

class SignCalDataCallback extends ResponseHandler
{
	final SignCalActivity activity;

	SignCalDataCallback(SignCalActivity paramSignCalActivity,
			Context paramContext, boolean paramBoolean) {
		super(paramContext, paramBoolean);
		this.activity = paramSignCalActivity;
	}

	@Override
	public void onFailure(Throwable paramThrowable, int paramInt,
			String paramString) {
		super.onFailure(paramThrowable, paramInt, paramString);
		this.activity.showToast(paramString);
		// On failure the grid is emptied and every counter shows zero, so no figures from the
		// previous month remain.
		this.activity.attendanceList = new ArrayList<AttendanceDay>();
		this.activity.refreshGrid();
		this.activity.signedDaysText.setText("已签到天数：0");
		this.activity.unsignedDaysText.setText("未签到天数：0");
		this.activity.errorSignText.setText("签到地址有误：0");
	}

	@Override
	public void onSuccess(ApiResponse result) {
		super.onSuccess(result);
		if (result.dataObject != null) {
			// successSign must hold a decimal integer; a missing or non-numeric value makes
			// parseInt throw before anything is shown.
			this.activity.signedDays = Integer.parseInt(result.dataObject.optString("successSign"));

			// Counters are shown exactly as the server sent them.
			this.activity.signedDaysText.setText("已签到天数："
					+ result.dataObject.optString("successSign"));
			this.activity.unsignedDaysText.setText("未签到天数："
					+ result.dataObject.optString("noSign"));
			this.activity.errorSignText.setText("签到地址有误："
					+ result.dataObject.optString("failSign"));
            JSONArray attendanceList = result.dataObject.optJSONArray("attendanceList");
			if ((attendanceList != null) && (attendanceList.length() > 0)) {
				this.activity.attendanceList = new ArrayList<AttendanceDay>();
				for (int i = 0; i < attendanceList.length(); i++)
					activity.attendanceList.add(new AttendanceDay().fromJson(attendanceList.optJSONObject(i)));
				// Only the current month gets a placeholder entry for today when it is missing
				if ((this.activity.calendar.get(1) == Calendar.getInstance().get(Calendar.YEAR))
						&& (this.activity.calendar.get(2) == Calendar.getInstance().get(Calendar.MONTH))) {
					boolean bool = false;
					// Every entry is compared with today; a null date in an entry would throw.
					for (int j = 0; j < this.activity.attendanceList.size(); j++) {
						bool = bool || ((AttendanceDay) activity.attendanceList.get(j))
								.date.equals(this.activity.today);
					}
					if (!bool)
						this.activity.attendanceList
								.add(this.activity.createTodayRecord());
				}
				this.activity.refreshGrid();
				return;
			} else {
				// No attendance entries: the list is empty, except for today's placeholder when
				// the current month is shown.
				this.activity.attendanceList = new ArrayList<AttendanceDay>();
				if ((this.activity.calendar.get(Calendar.YEAR) == Calendar
						.getInstance().get(Calendar.YEAR))
						&& (this.activity.calendar.get(Calendar.MONTH) == Calendar
								.getInstance().get(Calendar.MONTH)))
					this.activity.attendanceList
							.add(activity.createTodayRecord());
				this.activity.refreshGrid();
				return;
			}

		} else {
			// With no data object the grid and counters keep their previous values.
			this.activity.showToast(this.activity
					.getResString(R.string.request_no_data));
		}
	}
}
