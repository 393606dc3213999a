/*
 * Calendar grid adapter in which each cell shows one string from the dates array. Any
 * AttendanceDay in signs whose day equals that string gives the cell its status drawable and a
 * text color. getView saves the layout's own background and text colors on the holder. It restores
 * them on every bind before applying a status, so a recycled cell loses its old status look.
 */
package com.braleto.waiyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.AttendanceDay;

import java.util.Calendar;
import java.util.List;

/**
 * 签到日历 Adapter
 * 
 */
public class SignCalendarAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private String dates[] = new String[42];
	private List signs;
	private String today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";

	public SignCalendarAdapter(Context context, String[] dates, List signs) {
		this.context = context;

		this.signs = signs;
		this.dates = dates;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The cell count is the length of the array passed in, since the constructor replaces the
		// 42-slot initial array.
		return dates.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// This holder is kept only when a new cell is inflated; a recycled cell uses the holder
		// stored in its tag.
		SignCalendarHolder holder = new SignCalendarHolder(this);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_sign_date, null);
			holder.dateText = (TextView) convertView.findViewById(R.id.tvDate);
			holder.plainBackground = holder.dateText.getBackground();
			holder.plainTextColors = holder.dateText.getTextColors();
			convertView.setTag(holder);
		} else {
			holder = (SignCalendarHolder) convertView.getTag();
		}
		holder.dateText.setText(dates[position]);
		holder.dateText.setBackgroundDrawable(holder.plainBackground);
		holder.dateText.setTextColor(holder.plainTextColors);
		// signs must hold AttendanceDay objects with non-null day and attendanceStatus, and the
		// last match wins. For example, day "5" with status "1" gets its drawable and white text;
		// with status "0" it gets blue text.
		if (signs != null && signs.size() > 0) {
			for (int i = 0; i < signs.size(); i++) {
				if (((AttendanceDay) signs.get(i)).day.equals(dates[position])) {
					holder.dateText.setBackgroundResource(((AttendanceDay) signs.get(i)).statusDrawable);// 状态图标
					if (!((AttendanceDay) signs.get(i)).attendanceStatus.equals("0")) {// 状态不为 "0"，字体白色
						holder.dateText.setTextColor(context.getResources().getColor(R.color.white));
					}else {// 状态为 "0"，字体蓝色
						holder.dateText.setTextColor(context.getResources().getColor(R.color.main_blue));
					}
				}
			}
		}
		return convertView;
	}
	
}
