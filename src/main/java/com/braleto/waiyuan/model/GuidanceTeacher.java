/*
 * Contact card for a guidance teacher, filled from JSON keys that all start with guidanceTeacher,
 * such as guidanceTeacherPhoneNum into phone and guidanceTeacherHeadfaceURL into headfaceUrl.
 * Missing keys become empty strings through optString, and a null object makes parseFromJson
 * return null.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class GuidanceTeacher extends BaseBean {

    public String name;
    public String type;
    public String typeId;
    public String phone;
    public String mail;
    public String qq;
    public String wechat;
    public String headfaceUrl;
    public String gender;

    public GuidanceTeacher parseFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.name = jsonObject.optString("guidanceTeacherName");
            this.typeId = jsonObject.optString("guidanceTeacherTypeID");
            this.type = jsonObject.optString("guidanceTeacherType");
            this.phone = jsonObject.optString("guidanceTeacherPhoneNum");
            this.mail = jsonObject.optString("guidanceTeacherMail");
            this.qq = jsonObject.optString("guidanceTeacherQQ");
            this.wechat = jsonObject.optString("guidanceTeacherWechat");
            this.headfaceUrl = jsonObject.optString("guidanceTeacherHeadfaceURL");
            this.gender = jsonObject.optString("guidanceTeacherGender");
            return this;
        }
        return null;
    }
}
