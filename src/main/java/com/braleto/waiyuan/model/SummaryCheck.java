/*
 * A summary-report list item. fromJson copies the ids, theme, check status and plan period as
 * strings and returns null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class SummaryCheck extends BaseBean {
    public String summId;
    public String planId;
    public String planStartAndEndTime;
    public String theme;
    /**
     * checkStatus is the raw server code, with no mapping to text here.
     */
    public String checkStatus;

    public SummaryCheck fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.summId = jsonObject.optString("summId");
            this.planId = jsonObject.optString("planId");
            this.theme = jsonObject.optString("theme");
            this.checkStatus = jsonObject.optString("checkStatus");
            this.planStartAndEndTime = jsonObject.optString("planStartAndEndTime");
        } else {
            return null;
        }
        return this;
    }
}
