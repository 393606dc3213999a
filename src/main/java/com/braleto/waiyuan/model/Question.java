/*
 * Question post model. Its parseFromJson copies string fields from JSON and turns the numeric
 * createTime into a yyyy-MM-dd HH:mm:ss string through DateUtils.
 */
package com.braleto.waiyuan.model;

import com.braleto.waiyuan.util.DateUtils;

import org.json.JSONObject;

public class Question extends BaseBean {

	public String questionId;
	public String questionType;
	public String questionTitle;
	public String questionContent;
	public String supplyContent;
	public String askPersonName;
	public String askPersonPhoto;
	public String createTime;
	public String answerNum;
	public String collectNum;
	public String isMyCollect;
	public String isMyQuestion;
	public String teacherNum;
	public String nickName;
	public String askPersonGender;
	public String isPublic;

	public Question() {

	}

	public Question(String questionTitle) {
		this.questionTitle = questionTitle;
	}

	/**
	 * 从json对象转换
	 */
	public Question parseFromJson(JSONObject jsonObject) {
		if (jsonObject != null) {
			this.questionId = jsonObject.optString("questionId");
			this.questionType = jsonObject.optString("questionType");
			this.questionTitle = jsonObject.optString("questionTitle");
			this.questionContent = jsonObject.optString("questionContent");
			this.supplyContent = jsonObject.optString("supplyContent");
			// The JSON key is spelled askPersonGener, unlike the field, and it must match the key
			// the server sends for gender to load.
			this.askPersonGender = jsonObject.optString("askPersonGener");
			this.isPublic = jsonObject.optString("isPublic");
			// createTime must be a numeric string. If the key is missing, optString yields "", and
			// Long.parseLong then throws NumberFormatException, so the whole parse fails.
			this.createTime = DateUtils.formatDate(
					Long.parseLong(jsonObject.optString("createTime")),
					"yyyy-MM-dd HH:mm:ss");
			this.answerNum = jsonObject.optString("answerNum");
			this.collectNum = jsonObject.optString("collectNum");
			this.isMyCollect = jsonObject.optString("isMyCollect");
			this.isMyQuestion = jsonObject.optString("isMyQuestion");
			this.teacherNum = jsonObject.optString("teacherNum");
			this.askPersonName = jsonObject.optString("askPersonName");
			this.nickName = jsonObject.optString("nickName");
			this.askPersonPhoto = jsonObject.optString("askPersonPhoto");
			return this;
		}
		return null;
	}
}
