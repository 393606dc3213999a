/*
 * A student entry within a plan application. fromJson copies the ids, number, name, photo and
 * submission time as strings and returns null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class StudentInfo2 extends BaseBean {

    public String stuId;
    public String stuNum;
    public String stuName;
    public String photo;
    /**
     * subTime is kept as a received string and is not parsed as a date.
     */
    public String subTime;
    public String planId;
    public String appId;

    public StudentInfo2 fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.planId = jsonObject.optString("planId");
            this.appId = jsonObject.optString("appId");
            this.stuNum = jsonObject.optString("stuNum");
            this.stuName = jsonObject.optString("stuName");
            this.photo = jsonObject.optString("photo");
            this.subTime = jsonObject.optString("subTime");
            this.stuId = jsonObject.optString("stuId");
        } else {
            return null;
        }
        return this;
    }
}
