/*
 * Binds a receiver row made of a check image and the student's name. The image is the blue check
 * when the StudentInfo's checked flag is set and the gray check otherwise. The holder sets no
 * click listener, so the image changes only when the row is bound again.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.StudentInfo;

class ReceiverHolder implements ViewHolder {
    final ReceiverAdapter adapter;
    private ImageView checkView;
    private TextView nameView;

    ReceiverHolder(ReceiverAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View view, int position) {
        checkView = (ImageView) view.findViewById(R.id.ivReceiverCheck);
        nameView = (TextView) view.findViewById(R.id.tvReceiver);
    }

    public void bindItem(StudentInfo studentInfo, int position) {
        // Both branches set an image, so a reused view never keeps the previous row's check state.
        if (studentInfo.checked) {
            checkView.setImageResource(R.mipmap.check_blue);
        } else {
            checkView.setImageResource(R.mipmap.check_gray);
        }
        nameView.setText(studentInfo.stuName);
    }

    @Override
    public void bindData(Object t, int position) {
        bindItem((StudentInfo) t, position);
    }

    public void unbindItem(StudentInfo studentInfo, int position) {
    }

    @Override
    public void bindExtra(Object t, int position) {
        unbindItem((StudentInfo) t, position);
    }
}
