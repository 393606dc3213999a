/*
 * Keeps the activity's submittable flag and the submit button's background in step with whether
 * the comment field holds text; only onTextChanged does any work.
 */
package com.braleto.waiyuan.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

/**
 * 设置提交按钮背景
 */
class AppraiseCommentWatcher implements TextWatcher {
    final AppraiseActivity activity;

    AppraiseCommentWatcher(AppraiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text counts as present only when StringUtils.isEmpty rejects it and it has at least one
        // character; e.g. deleting the last character clears the flag and turns the button gray.
        if (!StringUtils.isEmpty(s.toString()) && s.length() > 0) {
            activity.submittable = true;
            activity.tvSubmit.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
        } else {
            activity.submittable = false;
            activity.tvSubmit.setBackgroundResource(R.drawable.bg_btn_gray_shape);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
