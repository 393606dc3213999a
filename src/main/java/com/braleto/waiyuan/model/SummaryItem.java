/*
 * Holds one entry of a summary list, with plan, student, submit time and check status copied from
 * JSON as raw strings; parseJson returns the same instance, or null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

/**
 * 总结列表项实体类
 */
public class SummaryItem extends BaseBean {
    public String planName;
    public String stuId;
    public String stuName;
    public String photo;
    public String summId;
    public String subTime;
    public String checkStatus;

    public SummaryItem parseJson(JSONObject object) {
        if (object != null) {
            this.planName = object.optString("planName");
            this.stuName = object.optString("stuName");
            this.photo = object.optString("photo");
            this.summId = object.optString("summId");
            this.subTime = object.optString("subTime");
            // subTime and checkStatus stay as sent; nothing here formats the time or maps the
            // status.
            this.checkStatus = object.optString("checkStatus");
            this.stuId=object.optString("stuId");

            return this;
        } else {
            return null;
        }
    }
}
