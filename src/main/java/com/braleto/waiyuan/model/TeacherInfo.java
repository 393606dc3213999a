/*
 * Holds a teacher's id and name parsed from JSON, plus a selected flag that parsing leaves false.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class TeacherInfo extends BaseBean {
    public boolean selected;
    public String teacherName;
    public String teacherId;

    public TeacherInfo parseJson(JSONObject object) {
        if (object != null) {
            this.teacherId = object.optString("teacherId");
            this.teacherName = object.optString("teacherName");
            return this;
        } else {
            return null;
        }
    }
}
