/*
 * Class item parsed from the JSON keys classId and className. selected and checked are local flags
 * that parsing never sets, and a null object yields null instead of this.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class ClassInfo extends BaseBean {

    public String classId;
    public String className;
    public boolean selected;
    public boolean checked;

    public ClassInfo() {
    }

    public ClassInfo(String classId, String className, boolean selected) {
        this.classId = classId;
        this.className = className;
        this.selected = selected;
    }

    public ClassInfo parseFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.classId = jsonObject.optString("classId");
            this.className = jsonObject.optString("className");
        } else {
            return null;
        }
        return this;
    }
}
