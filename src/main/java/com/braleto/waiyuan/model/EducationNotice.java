package com.braleto.waiyuan.model;

import org.json.JSONObject;

/**
 * 教务处通知
 * <p/>
 * educationId; // 教务处通知编号<br>
 * title; // 标题<br>
 * content; // 内容<br>
 * readTime<br>
 * schoolId; // 学校ID<br>
 * professionId; // 专业ID<br>
 * professionName; // 专业<br>
 * readStatus; // 是否已读
 */
public class EducationNotice extends BaseBean {

    public String educationId; // 教务处通知编号
    public String title; // 标题
    public String content; // 内容
    public String readTime;
    public String schoolId; // 学校ID
    public String professionId; // 专业ID
    public String professionName; // 专业
    public String readStatus; // 是否已读

    /**
     * Keys schId, proId and proName map to the longer field names. Missing keys become empty
     * strings, and a null object returns null.
     */
    public EducationNotice parseFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.educationId = jsonObject.optString("educationId");
            this.title = jsonObject.optString("title");
            this.content = jsonObject.optString("content");
            this.readTime = jsonObject.optString("readTime");
            this.schoolId = jsonObject.optString("schId");
            this.professionId = jsonObject.optString("proId");
            this.professionName = jsonObject.optString("proName");
            this.readStatus = jsonObject.optString("readStatus");
            return this;
        }
        return null;
    }
}
