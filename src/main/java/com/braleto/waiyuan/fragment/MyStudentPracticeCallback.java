/*
 * Handles the practice-plan request for the student screen. It rebuilds the fragment's planList,
 * and when plans arrive it builds the single-choice plan dialog from that list, with the fragment
 * as the dialog's listener. Failure only shows the server message.
 */
package com.braleto.waiyuan.fragment;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.PlanInfo;
import com.braleto.waiyuan.view.ListSelectDialog;

class MyStudentPracticeCallback extends ResponseHandler {
	final MyStudentFragment fragment;

	MyStudentPracticeCallback(MyStudentFragment fragment, Context context,
			boolean showProgress) {
		super(context, showProgress);
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Throwable error, int statusCode,
			String message) {
		super.onFailure(error, statusCode, message);
		this.fragment.showToast(message);
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		if (response.dataObject != null) {
			this.fragment.planList = new ArrayList();
			JSONArray array = response.dataObject.optJSONArray("priacticeList");
			if ((array != null) && (array.length() > 0)) {
				// An "全部" (all) entry with id "0" goes first, so 2 plans from the server yield 3
				// entries.
				this.fragment.planList.add(0, new PlanInfo("0", "全部", false));
				// The dialog is built only after the last plan has been added; with no data
				// object, or with an empty or missing priacticeList array, planDialog keeps
				// whatever it held before.
				for (int i = 0;; i++) {
					if (i >= array.length()) {
						this.fragment.planDialog = new ListSelectDialog(
								this.fragment.getActivity(), this.fragment.planList,
								this.fragment);
						return;
					}
					this.fragment.planList.add(new PlanInfo().fromJson(array
							.optJSONObject(i)));
				}
			}
		}
	}
}
