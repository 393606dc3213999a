/*
 * Holds one weekly report row for checking: student, employer, job, period, teacher check status
 * and the planId, stuId, stuNum and appId values. parseJson copies every field as the raw string
 * under the key of the same name and returns the same instance, or null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

/**
 * 周报检查 实体类
 */
public class WeeklyCheckItem extends BaseBean {
    public String weeklyId;
    public String stuName;
    public String photo;
    public String enterpriseName;
    public String jobName;
    public String startTime;
    public String endTime;
    public String startAndEndTime;
    public String teaCheckStatus;
    public String planId;
    public String stuId;
    public String stuNum;
    public String appId;

    public WeeklyCheckItem parseJson(JSONObject object) {
        if (object != null) {
            this.weeklyId = object.optString("weeklyId");
            this.stuName = object.optString("stuName");
            this.photo = object.optString("photo");
            this.enterpriseName = object.optString("enterpriseName");
            this.jobName = object.optString("jobName");
            // startTime, endTime and the combined startAndEndTime are stored as sent, with no date
            // formatting or parsing here.
            this.startTime = object.optString("startTime");
            this.endTime = object.optString("endTime");
            this.startAndEndTime=object.optString("startAndEndTime");
            this.teaCheckStatus = object.optString("teaCheckStatus");
            this.planId = object.optString("planId");
            this.stuId = object.optString("stuId");
            this.stuNum = object.optString("stuNum");
            this.appId=object.optString("appId");

            return this;
        } else {
            return null;
        }
    }
}
