/*
 * Holds one student row parsed from JSON; parseJson copies the ids, names, score and status
 * strings and returns the same instance, or null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

/**
 * 学生信息实体类
 */
public class StudentInfo extends BaseBean {
    public String stuId;
    public String photo;
    public String stuName;
    public String stuNum;
    public String planId;
    public String appId;
    public String score;
    public String scoreId;
    public String practiceStatus;//实习状态
    public String gender;

    /**
     * checked, extraText and extraText2 are not touched by parseJson and stay false and null after
     * parsing.
     */
    public boolean checked;
    public String extraText;
    public String extraText2;
    public boolean statusEnabled;
    public StudentInfo parseJson(JSONObject object) {
        if (object != null) {
            this.stuId = object.optString("stuId");
            this.photo = object.optString("photo");
            this.stuName = object.optString("stuName");
            this.stuNum = object.optString("stuNum");
            this.planId=object.optString("planId");
            this.appId=object.optString("appId");
            this.score=object.optString("score");
            this.scoreId=object.optString("scoreId");
            this.practiceStatus=object.optString("practiceStatus");
            // statusEnabled is true only when status is exactly "1"; "0", other values or a
            // missing key give false.
            this.statusEnabled=object.optString("status").equals("1");
            this.gender=object.optString("gender");
            return this;
        } else {
            return null;
        }
    }
}
