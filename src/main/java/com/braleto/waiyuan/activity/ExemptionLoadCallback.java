/*
 * Handles the response that supplies the exemption start dates and delay dates. On success it
 * rebuilds both date lists on the activity, marks the first entry of each as selected, and builds
 * a picker dialog for each list that has entries. A list with no entries gets no new picker. A
 * missing data object or a failed request only shows a toast.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.view.ExemptionDateDialog;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 获取时间结果回调
 *
 */
class ExemptionLoadCallback extends ResponseHandler {
	final ExemptionActivity activity;
	
	ExemptionLoadCallback(ExemptionActivity activity, Context context,
			boolean showLoadingDialog) {
		super(context, showLoadingDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		if (response.dataObject != null) {
			JSONArray startArray = response.dataObject.optJSONArray("exemptionDateList");
			JSONArray endArray = response.dataObject.optJSONArray("exemptionDelayDateList");
			// Both lists are replaced rather than added to, so a repeated load keeps only the
			// latest dates.
			activity.startAvailableDates = new ArrayList<ExemptionDateItem>();
			activity.endAvailableDates = new ArrayList<ExemptionDelayDateItem>();
			if (startArray != null && startArray.length() > 0) {
				for (int i = 0; i < startArray.length(); i++) {
					// The first date starts selected so the picker has a default: three dates give
					// selected flags true, false, false.
					if (i == 0) {
						ExemptionDateItem ed = new ExemptionDateItem(activity).fromJson(startArray.optJSONObject(i));
						ed.selected = true;
						activity.startAvailableDates.add(ed);
					} else {
						activity.startAvailableDates.add(
								new ExemptionDateItem(activity).fromJson(startArray.optJSONObject(i)));
					}
				}
				// Built only when there is at least one start date; it gets the start list, with
				// null in place of the delay list.
				activity.startPicker = new ExemptionDateDialog(activity.context, activity.startAvailableDates,
						null, true);
			}
			if (endArray != null && endArray.length() > 0) {
				for (int j = 0; j < endArray.length(); j++) {
					// Entries that are not JSON objects are skipped, so the delay list can be
					// shorter than the array, and if the first entry is skipped no delay date
					// starts selected.
					if (endArray.optJSONObject(j) != null) {	
						if (j == 0) {
							ExemptionDelayDateItem ed = new ExemptionDelayDateItem(activity).fromJson(endArray.optJSONObject(j));
							ed.selected = true;
							activity.endAvailableDates.add(ed);
						} else {
							activity.endAvailableDates.add(
									new ExemptionDelayDateItem(activity).fromJson(endArray.optJSONObject(j)));
						}
					}
				}
				// Mirrors the start picker: null in place of the start list, and false as the last
				// argument.
				activity.endPicker = new ExemptionDateDialog(activity.context, null, activity.endAvailableDates,
						false);
			}
		} else {
			activity.showToast(activity.getResString(R.string.request_no_data));
		}
	}

	@Override
	public void onFailure(Throwable arg0, int arg1, String msg) {
		super.onFailure(arg0, arg1, msg);
		activity.showToast(msg);
	}
}
