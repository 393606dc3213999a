/*
 * Profession record parsed from the JSON keys proId and proName. parseFromJson returns null for a
 * null object and this otherwise.
 */
package com.braleto.waiyuan.model;

import org.json.JSONObject;

public class Profession extends BaseBean {

	public String professionId; // 专业ID
	public String professionName; // 专业名称

	public Profession parseFromJson(JSONObject jsonObject) {
		if (jsonObject != null) {
			this.professionId = jsonObject.optString("proId");
			this.professionName = jsonObject.optString("proName");
		} else {
			return null;
		}
		return this;
	}
}
