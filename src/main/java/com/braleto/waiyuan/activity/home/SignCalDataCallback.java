/*
 * Handles the monthly attendance response for the sign-in calendar. It fills the three counter
 * labels, rebuilds the activity's signs list from attendanceList and redraws the month with
 * renderMonth. In the month that matches the current date, an entry for today from createToday is
 * added when the response lacks one. A failure resets signs to empty and shows zero counts. A
 * response with no data only shows a toast.
 */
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

	SignCalDataCallback(SignCalActivity activity,
			Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable error, int code,
			String message) {
		super.onFailure(error, code, message);
		this.activity.showToast(message);
		// Signs is replaced with an empty list before rendering, so no earlier month's marks stay
		// on screen.
		this.activity.signs = new ArrayList<AttendanceDay>();
		this.activity.renderMonth();
		this.activity.tvSignCalOK.setText("已签到天数：0");
		this.activity.tvSignCalNo.setText("未签到天数：0");
		this.activity.tvSignCalAddress.setText("签到地址有误：0");
	}

	@Override
	public void onSuccess(ApiResponse result) {
		super.onSuccess(result);
		if (result.dataObject != null) {
			// successSign must be an integer string, because Integer.parseInt throws on anything
			// else, including the empty string that optString returns for a missing key.
			this.activity.signedDays = Integer.parseInt(result.dataObject.optString("successSign"));

			// The labels show the raw strings from the response, so successSign "12" displays as
			// 已签到天数：12.
			this.activity.tvSignCalOK.setText("已签到天数："
					+ result.dataObject.optString("successSign"));
			this.activity.tvSignCalNo.setText("未签到天数："
					+ result.dataObject.optString("noSign"));
			this.activity.tvSignCalAddress.setText("签到地址有误："
					+ result.dataObject.optString("failSign"));
            JSONArray attendanceList = result.dataObject.optJSONArray("attendanceList");
			if ((attendanceList != null) && (attendanceList.length() > 0)) {
				// A new list is made each time, so each month's signs stand alone.
				this.activity.signs = new ArrayList<AttendanceDay>();
				for (int i = 0; i < attendanceList.length(); i++)
					activity.signs.add(new AttendanceDay().parseJson(attendanceList.optJSONObject(i)));
				// Only the current month gets a placeholder entry for today when it is missing
				if ((this.activity.calendar.get(1) == Calendar.getInstance().get(Calendar.YEAR))
						&& (this.activity.calendar.get(2) == Calendar.getInstance().get(Calendar.MONTH))) {
					// bool turns true once any entry's day equals todayDay. The loop scans every
					// entry without stopping early.
					boolean bool = false;
					for (int j = 0; j < this.activity.signs.size(); j++) {
						bool = bool || ((AttendanceDay) activity.signs.get(j))
								.day.equals(this.activity.todayDay);
					}
					// Adding only when absent keeps today from appearing twice.
					if (!bool)
						this.activity.signs
								.add(this.activity.createToday());
				}
				// Rendering comes after the possible today entry so today's cell is drawn with it.
				this.activity.renderMonth();
				return;
			} else {
				// With no attendance at all, the current month still gets today's entry, while
				// other months render empty.
				this.activity.signs = new ArrayList<AttendanceDay>();
				if ((this.activity.calendar.get(Calendar.YEAR) == Calendar
						.getInstance().get(Calendar.YEAR))
						&& (this.activity.calendar.get(Calendar.MONTH) == Calendar
								.getInstance().get(Calendar.MONTH)))
					this.activity.signs
							.add(activity.createToday());
				this.activity.renderMonth();
				return;
			}

		} else {
			// Signs, signedDays and the counters keep their previous values here, and no render
			// happens.
			this.activity.showToast(this.activity
					.getResString(R.string.request_no_data));
		}
	}
}
