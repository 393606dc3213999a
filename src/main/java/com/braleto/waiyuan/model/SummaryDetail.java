/*
 * Holds one internship summary report with its sections, an edit flag and the teacher's
 * evaluation. It is built either from user input with the eight-argument constructor or from JSON,
 * which returns null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class SummaryDetail extends BaseBean {

    public String summId; //	实习书id
    public String planId; //	计划id
    public String theme; //	主题
    public String enpIntroduction; //	企业简介
    public String jobIntroduction; //	岗位简介
    public String practiceProcess; //	实习内容
    public String suggest; //	对学校建议
    public String content; //	实习环境
    /**
     * canEdit is a string flag rather than a boolean, and only the constructor sets it to "1" for
     * you.
     */
    public String canEdit; //	是否可以修改
    public String teacherEvaluate; //	老师评价

    public SummaryDetail() {

    }

    /**
     * Leaves teacherEvaluate null and sets canEdit to "1", so a locally built report starts out
     * editable.
     */
    public SummaryDetail(String summId, String planId, String theme, String enpIntroduction, String jobIntroduction,
                         String practiceProcess, String suggest, String content) {
        this.summId = summId;
        this.planId = planId;
        this.theme = theme;
        this.enpIntroduction = enpIntroduction;
        this.jobIntroduction = jobIntroduction;
        this.practiceProcess = practiceProcess;
        this.suggest = suggest;
        this.content = content;
        this.canEdit = "1";
    }

    /**
     * Overwrites all ten fields, including canEdit and teacherEvaluate, so a missing "canEdit" key
     * gives "" rather than the constructor's "1".
     */
    public SummaryDetail fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.planId = jsonObject.optString("planId");
            this.summId = jsonObject.optString("summId");
            this.theme = jsonObject.optString("theme");
            this.enpIntroduction = jsonObject.optString("enpIntroduction");
            this.jobIntroduction = jsonObject.optString("jobIntroduction");
            this.practiceProcess = jsonObject.optString("practiceProcess");
            this.suggest = jsonObject.optString("suggest");
            this.content = jsonObject.optString("content");
            this.canEdit = jsonObject.optString("canEdit");
            this.teacherEvaluate = jsonObject.optString("teacherEvaluate");
        } else {
            return null;
        }
        return this;
    }
}
