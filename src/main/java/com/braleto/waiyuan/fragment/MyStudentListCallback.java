/*
 * Handles one page of the student-list request. Both outcomes first stop the list's refresh and
 * load-more indicators. On success the getMyStudentList array is parsed into a new studentList and
 * the fragment is asked to refresh the list.
 */
package com.braleto.waiyuan.fragment;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.StudentInfo;

class MyStudentListCallback extends ResponseHandler {
	final MyStudentFragment fragment;

	MyStudentListCallback(MyStudentFragment fragment, Context context,
			boolean showProgress) {
		super(context, showProgress);
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Throwable error, int statusCode,
			String message) {
		super.onFailure(error, statusCode, message);
		this.fragment.finishRefresh(this.fragment.listStudent);
		this.fragment.showToast(message);
	}

	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		this.fragment.finishRefresh(this.fragment.listStudent);
		// studentList is replaced even when dataObject is null, but in that case
		// refreshStudentList is not called.
		this.fragment.studentList = new ArrayList();
		if (response.dataObject != null) {
			JSONArray array = response.dataObject.optJSONArray("getMyStudentList");
			if ((array != null) && (array.length() > 0)) {
				for (int i = 0; i < array.length(); i++) {
					this.fragment.studentList.add(new StudentInfo().parseJson(array
							.optJSONObject(i)));
				}
			} else if (!this.fragment.refreshing)
				this.fragment.noMoreData = true;
			this.fragment.refreshStudentList();
		}
	}
}
