/*
 * Builds one calendar cell of attendance from JSON: the day of month without a leading zero, the
 * raw status code, and a drawable resource picked from that code. parseJson returns the same
 * instance, or null for null input.
 */
package com.braleto.waiyuan.model;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.DateUtils;

import org.json.JSONObject;

/**
 * 考勤日历列表
 */
public class AttendanceDay extends BaseBean {
    public String attendanceStatus;//出勤状态
    public String day;//那一天号数
    public int statusDrawable;

    public AttendanceDay parseJson(JSONObject object) {
        if (object != null) {
            // attendanTime must be a numeric string; formatting with pattern dd yields a two-digit
            // day such as "07", which normalizeDay turns into "7".
            this.day = normalizeDay(DateUtils.formatDate(Long.parseLong(object.optString("attendanTime")), "dd"));
            this.attendanceStatus = object.optString("attendanStatus");

            // Status "1", "2" and "3" pick the blue, red and yellow shapes; any other code leaves
            // statusDrawable at 0 on a new instance. optString gives a string even for a missing
            // key, so these equals calls need no null check.
            if (attendanceStatus.equals("1")){
                this.statusDrawable=R.drawable.bg_btn_blue_shape_small;
            }
            if (attendanceStatus.equals("2")){
                this.statusDrawable=R.drawable.bg_btn_red_shape_small;
            }
            if (attendanceStatus.equals("3")){
                this.statusDrawable=R.drawable.bg_btn_yellow_shape_small;
            }
            return this;
        } else {
            return null;
        }
    }

    /**
     * 把01-09的日期号数转换成1-9
     * */
    public String normalizeDay(String day) {
        // Only "01" through "09" change; "10" or "31" come back as given, and a null argument
        // throws NullPointerException.
        if (day.equals("01")) {
            day = "1";
        } else if (day.equals("02")) {
            day = "2";
        } else if (day.equals("03")) {
            day = "3";
        } else if (day.equals("04")) {
            day = "4";
        } else if (day.equals("05")) {
            day = "5";
        } else if (day.equals("06")) {
            day = "6";
        } else if (day.equals("07")) {
            day = "7";
        } else if (day.equals("08")) {
            day = "8";
        } else if (day.equals("09")) {
            day = "9";
        }
        return day;
    }
}
