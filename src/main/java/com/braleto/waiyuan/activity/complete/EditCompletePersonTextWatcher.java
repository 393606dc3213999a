/*
 * Watches the edit field of EditCompletePersonActivity and keeps its contentChanged flag and
 * submit button background in step with whether the text is empty.
 */
package com.braleto.waiyuan.activity.complete;

import android.text.Editable;
import android.text.TextWatcher;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.util.StringUtils;

class EditCompletePersonTextWatcher implements TextWatcher {
    final EditCompletePersonActivity activity;

    EditCompletePersonTextWatcher(EditCompletePersonActivity editCompletePersonActivity) {
        activity = editCompletePersonActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text marks the content as changed and gives the button the blue selector.
        if (!StringUtils.isEmpty(s.toString()) && s.length() >= 0) {
            activity.contentChanged = true;
            activity.submitButton.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
        } else if (activity.type != 3000 || activity.editType != 6) {
            activity.contentChanged = false;
            activity.submitButton.setBackgroundResource(R.drawable.bg_btn_gray_shape);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
