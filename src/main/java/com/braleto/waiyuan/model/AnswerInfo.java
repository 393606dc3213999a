/*
 * Turns one answer record from a JSON object into a bean of display strings; parseJson fills every
 * field in place and returns the same instance, or null when given null. Each value is copied as a
 * string from its key, except the answer time, which is parsed as a number and turned into a
 * yyyy-MM-dd string through DateUtils.formatDate.
 */
package com.braleto.waiyuan.model;

import com.braleto.waiyuan.util.DateUtils;

import org.json.JSONObject;

/**
 * 答案详情实体类
 */
public class AnswerInfo extends BaseBean {
    public String answerId;
    public String answerContent;
    public String answerName;
    public String nickName;
    public String answersPhoto;
    public String answersDate;
    public String praiseNum;
    public String askPersonName;
    public String askPersonPhoto;
    public String askPersonGender;
    public String isPublic;

    public AnswerInfo parseJson(JSONObject object) {
        if (object != null) {
            this.answerId = object.optString("answerId");
            this.answerContent = object.optString("answerContent");
            this.answerName = object.optString("answerName");
            this.nickName = object.optString("nickName");
            this.answersPhoto = object.optString("answersPhoto");
            this.askPersonGender = object.optString("askPersonGener");
            this.isPublic=object.optString("isPublic");
            // answersTime must hold a decimal number: a missing key gives "" and Long.parseLong
            // then throws NumberFormatException, leaving praiseNum and the ask-person name and
            // photo unset.
            this.answersDate = DateUtils.formatDate(Long.parseLong(object.optString("answersTime")), "yyyy-MM-dd");
            this.praiseNum = object.optString("praiseNum");
            this.askPersonName = object.optString("askPersonName");
            this.askPersonPhoto = object.optString("askPersonPhoto");
            return this;
        } else {
            return null;
        }
    }
}
