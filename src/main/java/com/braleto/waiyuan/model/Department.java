/*
 * Department record read from the JSON keys depId and depName, which differ from the field names.
 * selected is set only by the three-argument constructor, and parseFromJson returns null for a
 * null object.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

/**
 * Description:系
 */
public class Department extends BaseBean {

    public String departmentId; // 系ID
    public String departmentName; // 系名
    public boolean selected;

    public Department() {
    }

    public Department(String departmentId, String departmentName, boolean selected) {
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.selected = selected;
    }

    public Department parseFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.departmentId = jsonObject.optString("depId");
            this.departmentName = jsonObject.optString("depName");
        } else {
            return null;
        }
        return this;
    }
}
