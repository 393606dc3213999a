/*
 * Response handler that turns the myMessage array of a reply into Message2 objects and gives the
 * list to the teacher activity's updateRedDot. The base handler's onSuccess always runs first; a
 * null data object ends the call with nothing changed.
 */
package com.braleto.waiyuan.fragment;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Message2;

class TeacherMessageCallback extends ResponseHandler {
    final MainTeacherActivity activity;

    TeacherMessageCallback(MainTeacherActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if (response.dataObject == null) return;
        JSONArray jsonArray = response.dataObject.optJSONArray("myMessage");
        // A missing array returns early and the dot keeps its last state; an empty one hides it.
        if (jsonArray == null) return;
        List<Message2> messageList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // optJSONObject yields null for an entry that is not a JSON object, and that null goes
            // to fromJson unchanged.
            Message2 message2 = new Message2().fromJson(jsonArray.optJSONObject(i));
            messageList.add(message2);
        }
        activity.updateRedDot(messageList);
    }
}
