/*
 * Shows one month of attendance as a grid of 42 cells, and lets the user move between months but
 * never past the current one. calendar holds the month on screen. The arrows move it, loadCalendar
 * asks for that month's attendance with requestCallback, and renderMonth lays out the day labels
 * with the signs list. initViews sets up calendar and the callback and makes the first request.
 * initData attaches the arrow listeners afterwards.
 */
package com.braleto.waiyuan.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.BaseActivity;
import com.braleto.waiyuan.adapter.SignCalendarAdapter;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.model.AttendanceDay;
import com.braleto.waiyuan.view.TopBar;
import com.braleto.waiyuan.view.TopBarCallback;

import java.util.Calendar;
import java.util.List;

public class SignCalActivity extends BaseActivity {

	/**
	 * Six rows of seven cells can hold any month. At most six blank cells plus 31 days makes 37.
	 */
	private String dayLabels[] = new String[42];
	int offset = 0;
	private TopBar topBar;
	private TextView tvMonth;
	private GridView dateBox;
	private ImageView ivPreMonth;
	Calendar calendar;
	ImageView ivNextMonth;
	TextView tvSignCalOK;
	TextView tvSignCalNo;
	TextView tvSignCalAddress;
	List signs;
	int signedDays;
	/**
	 * Fixed when the activity is created: today's day of the month as text, such as "7".
	 */
	String todayDay = Calendar.getInstance().get(Calendar.DATE) +"";
	final void renderMonth(){
		int y = calendar.get(Calendar.YEAR);
		int m = calendar.get(Calendar.MONTH);
		tvMonth.setText(y + "年" + (m + 1) + "月");
		Calendar c = Calendar.getInstance();
		c.set(y, m, 1);// 设置时间 直接定格到指定月份的1日
		// DAY_OF_WEEK counts Sunday as 1, so startWeek is the number of blank cells before day 1
		// in a row that starts on Sunday. A month that starts on Wednesday (4) gets 3 blanks.
		int startWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
		//获取本月有多少天  设置本月最后一天
		Calendar c2 = Calendar.getInstance();
		// Setting the first day of the next month and stepping back one day gives the last day of
		// this month. For February 2024 this is 1 March minus one day, which is 29. Month 12 rolls
		// over into January of the next year, so December still ends on 31.
		c2.set(y, m + 1, 1);
		c2.add(Calendar.DATE, -1);
		int totalDay = c2.get(Calendar.DAY_OF_MONTH);
		dayLabels = new String[42];
		// Worked example: 3 blanks and 30 days fill indices 0 to 32, with index 3 holding "1" and
		// index 32 holding "30". Indices 33 to 41 stay null, because the array is made new on each
		// render.
		for (int i = 0; i < totalDay + startWeek; i++) {
			String temp = "";
			if (i >= startWeek && i - startWeek + 1 <= totalDay) {
				temp = (i - startWeek + 1) + "";
			}
			dayLabels[i] = temp;
		}
		// Each render sets a new adapter that pairs these labels with the current signs list.
		SignCalendarAdapter adapter = new SignCalendarAdapter(this, dayLabels,signs);
		dateBox.setAdapter(adapter);

	}
	/**
	 * Builds the entry that marks today: status "0" and the today drawable.
	 */
	final AttendanceDay createToday(){
		AttendanceDay today = new AttendanceDay();
		today.attendanceStatus = "0";
		today.day = today.normalizeDay(todayDay);
		today.statusDrawable = R.drawable.bg_btn_blue_shape_small_today;
		return  today;
	}

	/**
	 * Moves calendar ahead one month, compares it with the current time, and moves it back, so
	 * calendar is unchanged on return. calendar keeps the time of day from when it was created,
	 * which is earlier than now. From last month, the step forward lands just before now and
	 * returns true. From the current month, it lands a month ahead and returns false.
	 */
	final boolean checkNextMonth(){
		boolean isNext = false;
		calendar.add(Calendar.MONTH, 1);
		//当前月份不能大于当前日期
		if (Calendar.getInstance().getTimeInMillis() < calendar.getTimeInMillis()){
			calendar.add(Calendar.MONTH, -1);
			isNext = false;
		}
		else{
			calendar.add(Calendar.MONTH, -1);
			isNext = true;
		}
		return isNext;
	}
	final void loadCalendar(){
		// Calendar.MONTH counts from zero, so March is sent as "3". Year and month are both sent
		// as strings.
		new ApiClient().getWorkAttendanceCalendar(context, calendar.get(Calendar.YEAR)+"",(calendar.get(Calendar.MONTH)+1)+"", requestCallback);
	}
	@Override
	protected int getLayoutId() {
		return R.layout.ac_sign;
	}

	@Override
	protected void initViews() {
		topBar = (TopBar) findViewById(R.id.topBar);
		topBar.setTextById(R.id.tv_title, "签到日历");
		topBar.setTextColorById(R.id.tv_title, Color.parseColor("#00a8ff"));
		topBar.setTextById(R.id.tv_right,"列表");
		topBar.setTextColorById(R.id.tv_right, Color.parseColor("#00a8ff"));
		topBar.showView(R.id.tv_right);
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.tv_right, new SignListClickListener());
		topBar.setViewClickListener(R.id.iv_left, new SignCalBackClickListener(this));
		// The callback must exist before loadCalendar below, which passes it to the request.
		requestCallback = new SignCalDataCallback(this, context, false);
		tvMonth = (TextView)findViewById(R.id.tvMonth);
		tvSignCalOK = (TextView)findViewById(R.id.tvSignCalOK);
		tvSignCalNo = (TextView)findViewById(R.id.tvSignCalNo);
		tvSignCalAddress = (TextView)findViewById(R.id.tvSignCalAddress);
		dateBox = (GridView)findViewById(R.id.datebox);
		ivPreMonth = (ImageView)findViewById(R.id.ivPreMonth);
		ivNextMonth = (ImageView)findViewById(R.id.ivNextMonth);
		calendar = Calendar.getInstance();
		// The current month loads here, before initData attaches the arrow listeners.
		loadCalendar();

	}


	@Override
	protected void initData() {

		ivPreMonth.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Going back has no limit. Each step reloads the data for the new month.
				calendar.add(Calendar.MONTH, -1);
				loadCalendar();
			}
		});
		ivNextMonth.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// checkNextMonth leaves calendar where it was. The move itself happens here, and
				// only when that check allows it.
				if (checkNextMonth()) {
					calendar.add(Calendar.MONTH, 1);
					loadCalendar();
				}
			}
		});
	}

	class SignListClickListener implements TopBarCallback{

		@Override
		public void onTopBarClick(View v) {
			startActivity(new Intent(context,SignListActivity.class));
		}
	}
}
