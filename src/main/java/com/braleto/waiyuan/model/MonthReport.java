/*
 * Holds one month's report period, dates and status from JSON; parseJson also derives submitted
 * from the status text, and isDeadlineOverAWeekAway compares the end date with the clock. selected
 * is not set by parsing.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

/**
 * 月小结实体类
 */
public class MonthReport extends BaseBean {
    public String month;
    public String weekStartAndEndtime;
    public String reportStartDate;
    public String reportEndDate;
    public String status;
    public boolean submitted;
    public boolean selected;

    public MonthReport parseJson(JSONObject object) {
        if (object != null) {
            this.month = object.optString("month");
            this.weekStartAndEndtime = object.optString("weekStartAndEndtime");
            this.reportStartDate = object.optString("reportStartDate");
            this.reportEndDate = object.optString("reportEndDate");
            this.status = object.optString("status");
            // submitted is true for the status texts 已提交 and 已保存 and false for any other,
            // including a missing status.
            this.submitted = status.equals("已提交") || status.equals("已保存");
            return this;
        } else {
            return null;
        }
    }

    /**
     * 判断当前时间距结束时间是否还有一周以上
     */
    public boolean isDeadlineOverAWeekAway() {
        long currentTime = System.currentTimeMillis();
        // reportEndDate must be numeric milliseconds; 24*3600*1000*7 is 604,800,000, within int
        // range. An end 8 days from now returns true; 6 days away or a past end returns false.
        if (currentTime < Long.parseLong(reportEndDate) && Long.parseLong(reportEndDate) - System.currentTimeMillis() > 24 * 3600 * 1000 * 7) {
            return true;
        } else {
            return false;
        }
    }
}
