/*
 * Grade record with an id, a display name and a selection flag. Parsing reads gradeId and
 * gradeName and leaves selected unchanged, and a null JSON object returns null. The two-argument
 * constructor leaves selected false.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

/**
 * Description: 年级
 */
public class Grade extends BaseBean {

    /**
     * 年级ID
     */
    public String gradeId;

    /**
     * 名称
     */
    public String gradeName;

    /**
     * 是否选中
     */
    public boolean selected;

    public Grade() {
    }

    public Grade(String gradeId, String gradeName) {
        this.gradeId = gradeId;
        this.gradeName = gradeName;
    }

    public Grade(String gradeId, String gradeName, boolean selected) {
        this.gradeId = gradeId;
        this.gradeName = gradeName;
        this.selected = selected;
    }

    public Grade parseFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.gradeId = jsonObject.optString("gradeId");
            this.gradeName = jsonObject.optString("gradeName");
        } else {
            return null;
        }
        return this;
    }
}
