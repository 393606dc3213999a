/*
 * Base class for API callbacks. RequestCallBack calls showLoading when a request starts and then
 * onSuccess or onFailure, and this class shows and dismisses a LoadingDialog around them when
 * showDialog is set. A failure with errorNo 40011 clears stored preferences, calls
 * finishAllActivities and starts LoginActivity. Subclasses override onSuccess and onFailure and
 * call super to keep this behaviour.
 */
package com.braleto.waiyuan.api;

import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.activity.LoginActivity;
import com.braleto.waiyuan.util.AppManager;
import com.braleto.waiyuan.util.PrefUtils;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.view.LoadingDialog;

public class ResponseHandler {

    private boolean showDialog = false;

    private LoadingDialog loadingDialog;

    private Context context;

    public ResponseHandler(Context context, boolean showDialog) {
        this.showDialog = showDialog;
        this.context = context;
    }

    /**
     * 开始加载
     */
    public void showLoading() {
        // The dialog is created on the first showLoading, even when showDialog is false. When
        // showDialog is true, onSuccess and onFailure therefore require showLoading to have run
        // first.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, "正在加载");
        }
        if (showDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 加载进度
     */
    public void onLoading(long current, long total) {
    }


    /**
     * 请求成功
     */
    public void onSuccess(ApiResponse response) {
        if (showDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 请求失败
     */
    public void onFailure(Throwable arg0, int errorNo, String strMsg) {
        if (showDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        if (errorNo == 40011) {
            PrefUtils.clear(context);
            AppManager.getInstance().finishAllActivities();
            // LoginActivity is started through the application context because the activities were
            // just finished. A MainActivity context is additionally finished directly.
            if (context != null && context.getApplicationContext() != null) {
                Intent intent = new Intent(context, LoginActivity.class);
                // 通过ApplicationContext启动Activity需添加新任务标志
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
                if (context instanceof MainActivity) {
                    ((MainActivity) context).finish();
                }
            }
        }
    }

}
