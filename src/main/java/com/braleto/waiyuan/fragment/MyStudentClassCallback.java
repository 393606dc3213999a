/*
 * Handles the class-list request for the student screen. It rebuilds the fragment's classList, and
 * when the response holds classes it builds the multi-select class dialog from that list, with the
 * fragment as the dialog's listener. Failure only shows the server message.
 */
package com.braleto.waiyuan.fragment;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.ClassInfo;
import com.braleto.waiyuan.view.CheckSelectDialog;

class MyStudentClassCallback extends ResponseHandler {
	final MyStudentFragment fragment;

	MyStudentClassCallback(MyStudentFragment fragment, Context context,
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
			this.fragment.classList = new ArrayList();
			JSONArray array = response.dataObject.optJSONArray("classList");
			if ((array != null) && (array.length() > 0)) {
				// An "全部" (all) entry with id "0" goes first, so a server list of 3 classes yields
				// 4 entries.
				this.fragment.classList.add(0, new ClassInfo("0", "全部", false));
				// The dialog is created only after the last class has been added; with no data
				// object, or with an empty or missing array, no dialog is built and classDialog
				// keeps whatever it held before.
				for (int i = 0;; i++) {
					if (i >= array.length()) {
						this.fragment.classDialog = new CheckSelectDialog(
								this.fragment.getActivity(), this.fragment.classList,
								this.fragment);
						return;
					}
					this.fragment.classList.add(new ClassInfo().parseFromJson(array
							.optJSONObject(i)));
				}
			}
		}
	}
}
