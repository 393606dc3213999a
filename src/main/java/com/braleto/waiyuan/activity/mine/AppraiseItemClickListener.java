/*
 * Opens the appraisal form for an entry in the comment list. A tap opens it only when the listener
 * was built with isFirst true and the entry's appraiseStatus is 0. The entry's enpId, appId and
 * planId are passed to AppraiseActivity.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braleto.waiyuan.model.StudentAppraisal;

import java.util.List;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: AppraiseItemClickListener
 */
class AppraiseItemClickListener implements AdapterView.OnItemClickListener {
    final MyCommentActivity activity;
    /**
     * When this is false, every tap is ignored.
     */
    final boolean isFirst;
    final List saList;

    AppraiseItemClickListener(MyCommentActivity myCommentActivity, boolean z, List list) {
        this.activity = myCommentActivity;
        this.isFirst = z;
        this.saList = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is offset by one because of the list header
        if (this.isFirst && ((StudentAppraisal) this.saList.get(position - 1)).appraiseStatus == 0) {
            StudentAppraisal info = (StudentAppraisal) this.saList.get(position - 1);
            Intent intent = new Intent(this.activity.context, AppraiseActivity.class);
            intent.putExtra("enpId", info.enpId);
            intent.putExtra("appId", info.appId);
            intent.putExtra("planId", info.planId);
            // Request code 1000 lets the activity match the returned result to this appraisal
            // request.
            this.activity.startActivityForResult(intent, 1000);
        }
    }
}
