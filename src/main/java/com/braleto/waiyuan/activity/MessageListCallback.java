/*
 * Handles one page of the message list. It always ends the refresh state first, then fills
 * dataList with the page's messages and refreshes the list. An empty page either marks the end of
 * the data or, during a refresh, empties the list.
 */
package com.braleto.waiyuan.activity;

import android.content.Context;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Message2;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 获取消息列表
 *
 */
class MessageListCallback extends ResponseHandler {
	final MessageActivity activity;
	
	MessageListCallback(MessageActivity activity, Context context,
			boolean showLoadingDialog) {
		super(context, showLoadingDialog);
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(ApiResponse response) {
		super.onSuccess(response);
		// Called on success and on failure alike, so the refresh indicator is ended whatever the
		// response holds.
		activity.finishRefresh(activity.listView);
		if (response.dataObject != null) {
			JSONArray array = response.dataObject.optJSONArray("myMessage");
			if (array != null && array.length() > 0) {
				// A new list is built for each non-empty page, so dataList then holds only this
				// page's messages.
				activity.dataList = new ArrayList<Message2>();
				for (int i = 0; i < array.length(); i++) {
					activity.dataList.add(new Message2().fromJson(array.optJSONObject(i)));
				}
				activity.refreshList();
			} else {
				// An empty page marks the end only outside a refresh; an empty refresh empties the list.
				if (!activity.isRefreshing) {
					activity.noMoreData = true;
				} else {
					activity.dataList = new ArrayList<Message2>();
					activity.refreshList();
				}
			}
			
		} else {
			activity.showToast(activity.getResString(R.string.request_no_data));
		}
	}
	
	@Override
	public void onFailure(Throwable arg0, int arg1, String msg) {
		super.onFailure(arg0, arg1, msg);
		activity.finishRefresh(activity.listView);
		activity.showToast(msg);
	}
}
