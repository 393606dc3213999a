/*
 * Copies one attendance record's time, status, address and exempt status from JSON as raw strings,
 * returning the same instance, or null for null input; the time is kept unformatted.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

/**
 * 考勤记录实体类
 */
public class AttendanceRecord extends BaseBean {
    public String attendanceTime;
    public String attendanceStatus;
    public String attendanceAddress;
    public String exemptStatus;//免签状态

    public AttendanceRecord parseJson(JSONObject object) {
        if (object != null) {
            this.attendanceTime = object.optString("attendanTime");
            this.attendanceStatus = object.optString("attendanStatus");
            this.attendanceAddress = object.optString("attendanAddress");
            this.exemptStatus=object.optString("exemptStatus");
            return this;
        } else {
            return null;
        }
    }
}
