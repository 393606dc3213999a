package com.braleto.waiyuan.fragment.interactive;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Question;

/**
 * 赞一赞回调函数
 */
 class LikeQuestionCallback extends ResponseHandler {
    final ActiveMyQuestionFragment fragment;

     LikeQuestionCallback(ActiveMyQuestionFragment activemyquestionfragment, Context context, boolean flag) {
        super(context, flag);
        fragment = activemyquestionfragment;
    }

    @Override
    public void onSuccess(ApiResponse apiresponse) {
        super.onSuccess(apiresponse);
        // Toggles the like state of the question at fragment.position. "1" becomes "0" and the
        // count drops by one; any other value becomes "1" and the count rises by one. For example,
        // "1" with count "5" gives "0" and "4". collectNum must be a decimal integer, or parseInt
        // throws.
        if (((Question)fragment.adapter.getItems().get(fragment.position)).isMyCollect.equals("1"))
        {
            ((Question)fragment.adapter.getItems().get(fragment.position)).isMyCollect = "0";
            ((Question)fragment.adapter.getItems().get(fragment.position)).collectNum = (new StringBuilder()).append("").append(-1 + Integer.parseInt(((Question)fragment.adapter.getItems().get(fragment.position)).collectNum)).toString();
        } else
        {
            ((Question)fragment.adapter.getItems().get(fragment.position)).isMyCollect = "1";
            ((Question)fragment.adapter.getItems().get(fragment.position)).collectNum = (new StringBuilder()).append("").append(1 + Integer.parseInt(((Question)fragment.adapter.getItems().get(fragment.position)).collectNum)).toString();
        }
        // Redraws the list so the new state and count are shown.
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Throwable throwable, int i, String s) {
        super.onFailure(throwable, i, s);
        fragment.showToast(s);
    }
}
