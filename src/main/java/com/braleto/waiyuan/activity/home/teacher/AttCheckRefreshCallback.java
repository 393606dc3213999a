/*
 * Reloads AttCheckActivity's list after a successful operation reply by calling startRefresh and
 * then loadList; a failed request shows its content as a toast.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;

/**
 * 类 名 称：AttCheckRefreshCallback
 * 功 能：操作成功后刷新列表
 */
class AttCheckRefreshCallback extends ResponseHandler {
  final AttCheckActivity activity;

  AttCheckRefreshCallback(AttCheckActivity activity, Context context, boolean isShowLoadingDialog) {
    super(context, isShowLoadingDialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(ApiResponse res) {
    super.onSuccess(res);

    // A reply without the success flag neither reloads nor shows a message; startRefresh comes
    // before loadList, the same order the prompt cancel listener uses.
    if (res.success) {
      activity.startRefresh();
      activity.loadList();
    }
  }

  @Override
  public void onFailure(Throwable error, int statusCode, String content) {
    super.onFailure(error, statusCode, content);
    activity.showToast(content);
  }
}
