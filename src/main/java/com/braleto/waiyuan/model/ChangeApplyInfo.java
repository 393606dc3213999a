/*
 * Carries one student's request to change an internship: who asked, which enterprise and job, the
 * audit state, and the old and new periods and addresses side by side. fromJson copies each key
 * into its field as a string and returns null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class ChangeApplyInfo extends BaseBean {

    public String planId;
    public String createTime;
    public String stuName;
    public String photo;
    public String stuId;
    public String appId;
    public String changeAppId;
    public String enpName;
    public String jobName;
    /**
     * auditStatus is stored as the raw server code, and nothing here turns it into text.
     */
    public String auditStatus;
    /**
     * The old/new pairs are stored as received strings, and nothing here parses them as dates or
     * compares them.
     */
    public String oldStartAndEndTime;
    public String newStartAndEndTime;
    public String oldJobAddress;
    public String newJobAddress;

    /**
     * A missing key gives "" rather than null, so views can show any field without a null check.
     */
    public ChangeApplyInfo fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.planId = jsonObject.optString("planId");
            this.appId = jsonObject.optString("appId");
            this.createTime = jsonObject.optString("createTime");
            this.stuName = jsonObject.optString("stuName");
            this.photo = jsonObject.optString("photo");
            this.changeAppId = jsonObject.optString("changeAppId");
            this.stuId = jsonObject.optString("stuId");
            this.enpName = jsonObject.optString("enpName");
            this.jobName = jsonObject.optString("jobName");
            this.auditStatus = jsonObject.optString("auditStatus");
            this.oldStartAndEndTime = jsonObject.optString("oldStartAndEndTime");
            this.newStartAndEndTime = jsonObject.optString("newStartAndEndTime");
            this.oldJobAddress = jsonObject.optString("oldJobAddress");
            this.newJobAddress = jsonObject.optString("newJobAddress");
        } else {
            return null;
        }
        return this;
    }
}
