/*
 * Holds one weekly report list entry; parseJson copies ids, dates and job details as strings and
 * turns three status codes into Chinese labels, returning the same instance, or null for null
 * input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

/**
 * 周报实体类
 */
public class WeeklyReport extends BaseBean {
    public String reportId;
    public String reportTime;
    public String reportDate;
    public String submitStatus;//周报提交状态 已提交 未提交
    public String readStatus;//是否批阅 已批阅 未批阅
    public String remarkStatus;
    public String reportStartDate;
    public String reportEndDate;
    public String weekStartAndEndtime;
    public String jobName;//职位
    public String enterpriseName;//企业名称
    public String statusInfo;//状态信息

    public WeeklyReport parseJson(JSONObject object) {
        if (object != null) {
            this.reportId = object.optString("reportId");
            this.reportTime = object.optString("reportTime");
            this.reportDate = object.optString("reportDate");
            // Only "1" maps to the positive label; "0", any other code or a missing key gives 未提交,
            // and likewise 未批阅 on the next two lines.
            this.submitStatus = object.optString("reportSubStatus").equals("1") ? "已提交" : "未提交";
            this.readStatus = object.optString("readStatus").equals("1") ? "已批阅" : "未批阅";
            // remarkStatus uses the same 已批阅 and 未批阅 labels as readStatus, so the two fields can
            // only be told apart by which one is read, not by their text.
            this.remarkStatus = object.optString("remarkStatus").equals("1") ? "已批阅" : "未批阅";
            this.reportStartDate = object.optString("reportStartDate");
            this.reportEndDate = object.optString("reportEndDate");
            this.weekStartAndEndtime = object.optString("weekStartAndEndtime");
            this.jobName = object.optString("jobName");
            this.enterpriseName = object.optString("enterpriseName");
            this.statusInfo=object.optString("statusInfo");

            return this;
        } else {
            return null;
        }
    }
}
