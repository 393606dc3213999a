package com.braleto.waiyuan.fragment.interactive;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Question;

class ActiveMyFavoriteRemoveCallback extends ResponseHandler {
    final ActiveMyFavoriteFragment fragment;

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // The id is read before removal, because position indexes questions and would point at the
        // next item afterwards. parentFragment must have been set by onTabSelected.
        fragment.parentFragment.markQuestionUnfavorited((
                (Question) fragment.questions.get(fragment.position)).questionId);
        fragment.questions.remove(fragment.position);
        // With refreshing set, the runnable rebuilds the adapter without the removed item.
        fragment.refreshing = true;
        fragment.updateListOnUiThread();
    }

    @Override
    public void onFailure(Throwable throwable, int i, String s) {
        super.onFailure(throwable, i, s);
        fragment.showToast(s);
    }

    ActiveMyFavoriteRemoveCallback(
            ActiveMyFavoriteFragment fragment, Context context,
            boolean flag) {
        super(context, flag);
        this.fragment = fragment;
    }
}
