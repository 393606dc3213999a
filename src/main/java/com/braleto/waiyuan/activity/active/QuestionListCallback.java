/*
 * Handles the question search reply. It rebuilds the activity's resultList from the "questionList"
 * array in the response data, then calls showResults. On failure it only shows the message as a
 * toast, so resultList keeps whatever it held before.
 */
package com.braleto.waiyuan.activity.active;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Question;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 加载问题列表回调
 */
class QuestionListCallback extends ResponseHandler {
    final SearchQuestionActivity activity;

    /**
     * 构造函数，绑定外部类实例和提示窗口
     *
     * @param activity   SearchQuestionActivity
     * @param context    指定提示窗口所在的Context
     * @param showDialog 是否需要提示窗口
     */
    QuestionListCallback(SearchQuestionActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse rs) {
        super.onSuccess(rs);
        // If dataObject or the array is missing, questionArray is null rather than an exception
        // being thrown.
        JSONArray questionArray = rs.dataObject == null ? null : rs.dataObject.optJSONArray("questionList");
        // A new list replaces the old one on every success, so a reply with no questions still
        // reaches showResults with an empty list.
        activity.resultList = new ArrayList<Question>();
        // 读取问题列表
        if (questionArray != null && questionArray.length() > 0) {
            for (int i = 0; i < questionArray.length(); i++) {
                // Each JSON entry becomes one Question, kept in server order.
                activity.resultList.add(new Question().parseFromJson(questionArray.optJSONObject(i)));
            }
        }
        activity.showResults();
    }

    @Override
    public void onFailure(Throwable error, int statusCode, String msg) {
        super.onFailure(error, statusCode, msg);
        activity.showToast(msg);
    }
}
