/*
 * School record parsed from the JSON keys schId and schName. parseFromJson returns null for a null
 * object.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class School extends BaseBean {

    public String schoolId; // 学校ID
    public String schoolName; // 学校名称

    public School parseFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.schoolId = jsonObject.optString("schId");
            this.schoolName = jsonObject.optString("schName");
        } else {
            return null;
        }
        return this;
    }
}
