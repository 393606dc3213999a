/*
 * Holds one enterprise review, with its reviewer, its text and five sub-scores plus a total.
 * fromJson copies them from JSON, returns null for null input, and gives "" for a missing string
 * and 0 for a missing score.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class AppraiseReview extends BaseBean {

    public String isAnonymous; //	是否匿名
    public String appraiseName; //	评论人昵称
    public String appraisePhoto; //	评论人头像
    public String appraiseTime; //	评论时间
    public String jobName; //	岗位名称
    public String appraiseContent; //	评论内容
    public int totalScore; //	总分
    public int skillsGrowth; //	技能成长评分
    public int professionDev; //	专业发展评分
    public int environment; //	实习环境评分
    public int salary; //	薪资福利评分
    public int prospects; //	发展前景评分
    /**
     * fromJson never sets anonymousFlag, so it stays false until other code assigns it. The parsed
     * value is kept only as the isAnonymous string.
     */
    public boolean anonymousFlag; //本地
    public String appraiseGender; // 用户性别

    public AppraiseReview fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.appraiseName = jsonObject.optString("appraiseName");
            // Key lookups are case-sensitive, so "appraisetime", "skillsgrowth" and
            // "professiondev" must be spelled exactly as the payload spells them, or the field
            // silently becomes "" or 0.
            this.appraiseTime = jsonObject.optString("appraisetime");
            this.appraisePhoto = jsonObject.optString("appraisePhoto");
            this.jobName = jsonObject.optString("jobName");
            this.appraiseContent = jsonObject.optString("appraiseContent");
            // optInt returns 0 when a score is absent or cannot be converted, so a real 0 looks
            // the same as a missing one.
            this.totalScore = jsonObject.optInt("totalScore");
            this.skillsGrowth = jsonObject.optInt("skillsgrowth");
            this.professionDev = jsonObject.optInt("professiondev");
            this.environment = jsonObject.optInt("environment");
            this.salary = jsonObject.optInt("salary");
            this.prospects = jsonObject.optInt("prospects");
            this.isAnonymous = jsonObject.optString("isAnonymous");
            this.appraiseGender = jsonObject.optString("appraiseGender");
        } else {
            return null;
        }
        return this;
    }
}
