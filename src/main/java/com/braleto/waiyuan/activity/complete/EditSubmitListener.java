/*
 * Acts on a click only when contentChanged is set and validateInput passes. Submit type "1" hands
 * the content back to the caller with result code 3000 and closes the editor. Submit type "2"
 * sends it to the server through submitInfo.
 */
package com.braleto.waiyuan.activity.complete;

import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.model.UserInfo;
import com.braleto.waiyuan.util.StringUtils;

class EditSubmitListener implements View.OnClickListener {
  final EditCompletePersonActivity activity;

  EditSubmitListener(EditCompletePersonActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    if (activity.contentChanged) {
      activity.content = activity.editContent.getText().toString();
      if (activity.validateInput()) {
        if (activity.submitType.equals("1")) {
          // For type 4000 with edit type 3, the stored sex value replaces the typed text.
          if (activity.type == 4000 && activity.editType == 3) {
            activity.content = activity.sex;
          }
          Intent data = new Intent();
          data.putExtra("content", activity.content);
          activity.setResult(3000, data);
          activity.finish();
        }
        if (activity.submitType.equals("2")) {
          if (activity.type == 4000 && activity.editType == 3) {
            // On this path, the sex value is converted through genderCode before submission.
            activity.content = new UserInfo().genderCode(activity.sex);
          }
          // An optional teacher_type extra overrides the edit type
          if (activity.getIntent().getStringExtra("teacher_type") != null &&
              !StringUtils.isEmpty(activity.getIntent().getStringExtra("teacher_type"))) {
            // A non-numeric teacher_type makes parseInt throw NumberFormatException before
            // submitInfo runs.
            activity.editType = Integer.parseInt(activity.getIntent().getStringExtra("teacher_type"));
          }
          activity.submitInfo();
        }
      }
    }
  }
}
