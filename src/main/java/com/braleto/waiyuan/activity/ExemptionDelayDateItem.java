/*
 * One selectable delay date for the exemption picker, filled from the exemptionDelayDate field of
 * a JSON object.
 */
package com.braleto.waiyuan.activity;

import org.json.JSONObject;

import com.braleto.waiyuan.model.BaseBean;

public class ExemptionDelayDateItem extends BaseBean {
	final ExemptionActivity activity;
	public boolean selected = false;
	public String exemptionDelayDate;
	
	public ExemptionDelayDateItem(ExemptionActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Returns this item for a present object and null for a null one; optString turns a missing
	 * key into an empty string.
	 */
	public ExemptionDelayDateItem fromJson(JSONObject object) {
		if (object != null) {
			exemptionDelayDate = object.optString("exemptionDelayDate");
			return this;
		}
		return null;
	}
}
