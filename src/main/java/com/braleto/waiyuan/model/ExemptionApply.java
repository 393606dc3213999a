/*
 * Holds one exemption application as a student's name, photo, employer, job, addresses, reason,
 * times and check status. parseJson copies each field from the key of the same name as a string,
 * with missing keys giving empty strings, and returns the same instance, or null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class ExemptionApply extends BaseBean {
    public String exemptId;
    public String stuName;
    public String photo;
    public String enterpriseName;
    public String jobName;
    public String exemptTime;
    public String exemptReason;
    public String submitTime;
    public String regAddress;
    public String jobAddress;
    public String checkStatus;

    public ExemptionApply parseJson(JSONObject object) {
        if (object != null) {
            this.exemptId = object.optString("exemptId");
            this.stuName = object.optString("stuName");
            this.photo = object.optString("photo");
            this.enterpriseName = object.optString("enterpriseName");
            this.jobName = object.optString("jobName");
            this.exemptTime = object.optString("exemptTime");
            this.exemptReason = object.optString("exemptReason");
            this.submitTime = object.optString("submitTime");
            this.regAddress = object.optString("regAddress");
            this.jobAddress=object.optString("jobAddress");
            // checkStatus is kept as the raw value sent; nothing here maps it to a label.
            this.checkStatus=object.optString("checkStatus");

            return this;
        } else {
            return null;
        }
    }
}
