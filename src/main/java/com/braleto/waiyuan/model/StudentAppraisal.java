/*
 * Holds a student's appraisal of one internship, including the enterprise's scores of the student,
 * the student's own scores of the enterprise, five averages and a status. fromJson copies them as
 * strings, defaults the status, and returns null for null input.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

import com.braleto.waiyuan.util.StringUtils;

public class StudentAppraisal extends BaseBean {

    /**
     * avgScore1 to avgScore5 are read from the keys "avg1" to "avg5".
     */
    public String avgScore1;
    public String enpId; //	企业id
    public String enpName; //	企业名称
    public String jobName; //	岗位名称
    /**
     * The field is read from the key spelled "startAndEendTime", which must match the payload
     * exactly.
     */
    public String startAndEndTime; //startAndEendTime	实习起止时间
    public String workAttitude; //	工作积极态度得分
    public String professionalSkill; //	专业技能得分
    public String learningAbility; //	学习能力得分
    public String teamwork; //	团队协作精神得分
    public String profIntegrity; // ProfIntegrity	职业诚信
    public String practiceAppraise; //	学生评语
    public String avgScore2;
    public String appId; //	申请主键id
    /**
     * All scores here are strings, unlike the int scores in AppraiseReview, so callers must parse
     * them before doing arithmetic.
     */
    public String skillsGrowth; //	技能成长得分
    public String professionDev; //	专业发展得分
    public String environment; //	实习环境适应情况得分
    public String salary; //	薪资福利得分
    public String prospects; //	发展前景得分
    public String feelings; //	实习感受
    public String avgScore3;
    public String planId; //	计划id
    public String avgScore4;
    /**
     * appraiseStatus is the only numeric field, and it is filled by the defaulting rule in
     * fromJson.
     */
    public int appraiseStatus; //	评级状态，缺省为1
    public String avgScore5;

    public StudentAppraisal fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.avgScore1 = jsonObject.optString("avg1");
            this.avgScore2 = jsonObject.optString("avg2");
            this.avgScore3 = jsonObject.optString("avg3");
            this.avgScore4 = jsonObject.optString("avg4");
            this.avgScore5 = jsonObject.optString("avg5");
            this.jobName = jsonObject.optString("jobName");
            this.startAndEndTime = jsonObject.optString("startAndEendTime");
            // The lookups are case-sensitive, so the lowercase "workattitude" and the capitalised
            // "ProfIntegrity" must be spelled as the payload spells them.
            this.workAttitude = jsonObject.optString("workattitude");
            this.professionalSkill = jsonObject.optString("professionalSkill");
            this.learningAbility = jsonObject.optString("learningAbility");
            this.teamwork = jsonObject.optString("teamwork");
            this.profIntegrity = jsonObject.optString("ProfIntegrity");
            this.practiceAppraise = jsonObject.optString("practiceAppraise");
            this.enpName = jsonObject.optString("enpName");
            this.skillsGrowth = jsonObject.optString("skillsGrowth");
            this.professionDev = jsonObject.optString("professionDev");
            this.environment = jsonObject.optString("environment");
            this.salary = jsonObject.optString("salary");
            this.prospects = jsonObject.optString("prospects");
            this.feelings = jsonObject.optString("feelings");
            this.enpId = jsonObject.optString("enpId");
            this.appId = jsonObject.optString("appId");
            this.planId = jsonObject.optString("planId");
            // A missing or empty value gives 1, and any other value is parsed; for example, "2"
            // gives 2. A non-numeric value throws NumberFormatException.
            this.appraiseStatus = StringUtils.isEmpty(jsonObject.optString("appraiseStatus")) ? 1 : Integer.parseInt(jsonObject.optString("appraiseStatus"));
        } else {
            return null;
        }
        return this;
    }
}
