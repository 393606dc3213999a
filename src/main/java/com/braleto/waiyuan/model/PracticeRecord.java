/*
 * Holds one row of a student's internship history. fromJson copies the ids, names, times and
 * status flags as strings and returns null for null input, and statusToText turns the status code
 * into a label for display.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class PracticeRecord extends BaseBean {

    public String appId; //	申请id
    public String planId; //	计划id
    public String enterpriseId; //	企业id
    public String enterpriseName; //	企业名称
    public String jobName; //	岗位名称
    public String startTime; //	开始时间
    public String endTime; //	结束时间
    /**
     * intervalDay is stored as a string, so callers must parse it before doing arithmetic.
     */
    public String intervalDay; //	剩余天数
    public String appraiseId; //	评论id
    public String practiceStatus; //	实习状态,0未开始；1进行中；2已结束；3结束未评价;4已取消
    /**
     * The two "can" flags are kept as raw server strings and are not converted to booleans.
     */
    public String canChangeTime; //	是否可更改时间
    public String canAppraiseEnterprise; //	是否可评论企业

    public PracticeRecord fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.appId = jsonObject.optString("appId");
            this.planId = jsonObject.optString("planId");
            this.enterpriseId = jsonObject.optString("enterpriseId");
            this.enterpriseName = jsonObject.optString("enterpriseName");
            this.jobName = jsonObject.optString("jobName");
            this.startTime = jsonObject.optString("startTime");
            this.endTime = jsonObject.optString("endTime");
            this.intervalDay = jsonObject.optString("intervalDay");
            this.appraiseId = jsonObject.optString("appraiseId");
            this.practiceStatus = jsonObject.optString("practiceStatus");
            this.canChangeTime = jsonObject.optString("canChangeTime");
            this.canAppraiseEnterprise = jsonObject.optString("canAppraiseEnterprise");
        } else {
            return null;
        }
        return this;
    }

    /**
     * Ignores the instance's fields and maps only the code it is given; for example, "3" gives
     * "结束未评价". An unknown code returns "", and a null argument throws NullPointerException because
     * a switch on a null String does.
     */
    public String statusToText(String statusInDigit) {
        String s = "";
        switch (statusInDigit) {
            case "0":
                s = "未开始";
                break;
            case "1":
                s = "进行中";
                break;
            case "2":
                s = "已结束";
                break;
            case "3":
                s = "结束未评价";
                break;
            case "4":
                s = "已取消";
                break;
        }
        return s;
    }
}
