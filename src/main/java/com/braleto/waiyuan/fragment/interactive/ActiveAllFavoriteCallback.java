/*
 * Handles the reply to a favorite or unfavorite request from the all-questions list. It flips the
 * favorite state of the row at the fragment's selectedPosition and redraws the list, while a
 * failure only shows the server message as a toast.
 */
package com.braleto.waiyuan.fragment.interactive;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.Question;

class ActiveAllFavoriteCallback extends ResponseHandler {
    final ActiveAllQuestionFragment fragment;

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        // The branch follows the row's current isMyCollect, not which request was sent. "1"
        // becomes "0" with collectNum minus one, and any other value becomes "1" with collectNum
        // plus one, so "1" and "5" turn into "0" and "4". collectNum must parse as a decimal
        // integer.
        if (((Question) fragment.adapter
                .getItems()
                .get(fragment.selectedPosition))
                .isMyCollect
                .equals("1")) {
            ((Question) fragment.adapter.getItems().get(fragment.selectedPosition)).isMyCollect = "0";
            ((Question) fragment.adapter.getItems().get(fragment.selectedPosition)).collectNum = (Integer
                    .parseInt(((Question) fragment.adapter.getItems().get(fragment.selectedPosition)).collectNum)
                    - 1) + "";
        } else {
            ((Question) fragment.adapter.getItems().get(fragment.selectedPosition)).isMyCollect = "1";
            ((Question) fragment.adapter.getItems().get(fragment.selectedPosition)).collectNum = (Integer
                    .parseInt(((Question) fragment.adapter.getItems().get(fragment.selectedPosition)).collectNum)
                    + 1) + "";
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Throwable throwable, int i, String s) {
        super.onFailure(throwable, i, s);
        fragment.showToast(s);
    }

    ActiveAllFavoriteCallback(
            ActiveAllQuestionFragment fragment, Context context,
            boolean flag) {
        super(context, flag);
        this.fragment = fragment;
    }
}
