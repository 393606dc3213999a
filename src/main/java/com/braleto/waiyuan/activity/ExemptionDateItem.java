/*
 * One selectable start date for the exemption picker, filled from the exemptionDate field of a
 * JSON object.
 */
package com.braleto.waiyuan.activity;

import org.json.JSONObject;

import com.braleto.waiyuan.model.BaseBean;

public class ExemptionDateItem extends BaseBean {
	final ExemptionActivity activity;
	public boolean selected = false;
	public String exemptionDate;
	
	public ExemptionDateItem(ExemptionActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Returns this item when the object is present and null otherwise; a missing key leaves an
	 * empty string through optString.
	 */
	public ExemptionDateItem fromJson(JSONObject object) {
		if (object != null) {
			exemptionDate = object.optString("exemptionDate");
			return this;
		}
		return null;
	}
}
