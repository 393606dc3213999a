/*
 * Loads the class list for SummaryCheckActivity's class filter. On a success with data, classes is
 * replaced. A non-empty classList array gets a leading "all" ClassInfo with id "0", followed by
 * each element parsed through parseFromJson. A CheckSelectDialog is then built over it, with the
 * activity as its listener. Failure only shows a toast.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.ClassInfo;
import com.braleto.waiyuan.view.CheckSelectDialog;

import java.util.ArrayList;

import org.json.JSONArray;

class SummaryCheckClassCallback extends ResponseHandler {
	final SummaryCheckActivity activity;

	SummaryCheckClassCallback(SummaryCheckActivity activity, Context context, boolean showDialog) {
		super(context, showDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		if (response.dataObject != null) {
			activity.classes = new ArrayList<>();
			JSONArray arr= response.dataObject.optJSONArray("classList");
			// An empty or missing array leaves classes empty and does not rebuild classDialog.
			if (arr != null && arr.length() > 0) {
				activity.classes.add(0, new ClassInfo("0", "全部", false));
				for (int i = 0; i < arr.length(); i++)
					activity.classes.add(new ClassInfo().parseFromJson(arr.optJSONObject(i)));
				activity.classDialog = new CheckSelectDialog(activity.context, activity.classes, activity);
			}
		}
	}

	@Override
	public void onFailure(Throwable e, int code, String msg) {
		super.onFailure(e, code, msg);
		activity.showToast(msg);
	}
}
