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
        // The id is read before removal, because position indexes the adapter's items and would
        // point at the next item afterwards. parentFragment must have been set by onTabSelected.
        fragment.parentFragment.markQuestionUnfavorited((
                (Question) fragment.adapter.getItems().get(fragment.position)).questionId);
        fragment.adapter.getItems().remove(fragment.position);
        // The row is removed from the shown list in place, whatever page it came from.
        fragment.adapter.notifyDataSetChanged();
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
