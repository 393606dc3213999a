/*
 * Binds one answer row on the question detail screen. A public answer loads the answerer's photo
 * with a gender-based default and writes a line made of the date, the answerer's name and the
 * adapter's replyName. A non-public answer shows the anonymous label, a symbol image and an
 * anonymous reply line. Every answer then shows its content and a like count with a filled or
 * empty heart. Clicks on the count go through QuestionAnswerClickListener to the detail activity.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.AnswerInfo;
import com.braleto.waiyuan.util.StringUtils;

class QuestionAnswerHolder implements ViewHolder {
    final QuestionAnswerAdapter adapter;
    private TextView nameView;
    private TextView infoView;
    private TextView contentView;
    private TextView zanView;
    private ImageView photoView;

    QuestionAnswerHolder(QuestionAnswerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View view, int position) {
        nameView = (TextView) view.findViewById(R.id.tvQuestionAnswerName);
        infoView = (TextView) view.findViewById(R.id.tvQuestionAnswerTime);
        contentView = (TextView) view.findViewById(R.id.tvQuestionAnswerContent);
        zanView = (TextView) view.findViewById(R.id.tvQuestionAnswerZan);
        photoView = (ImageView) view.findViewById(R.id.ivQuestionDetailPhoto);
    }

    public void bindItem(AnswerInfo answerInfo, int position) {
        if (answerInfo.isPublic.equals("1")) {
            // Only "0" and "1" set new options. Any other gender keeps whatever options the
            // adapter's shared field already held, either from the previous row or the
            // constructor's small boy default.
            if (answerInfo.askPersonGender.equals("0")) {
                // Girl
                adapter.avatarOptions = MyApplication.getDisplayImageOptions(adapter.context, 30, R.mipmap.default_girl_big);
            }
            if (answerInfo.askPersonGender.equals("1")) {
                // Boy
                adapter.avatarOptions = MyApplication.getDisplayImageOptions(adapter.context, 30, R.mipmap.default_boy_big);
            }
            adapter.imageLoader.displayImage(answerInfo.answersPhoto, photoView, adapter.avatarOptions);
            nameView.setText(answerInfo.answerName);
            // Example: date D, answerer A and replyName R give the line "D A 回复了 R".
            infoView.setText(answerInfo.answersDate + " " + answerInfo.answerName + " 回复了 " + adapter.replyName);
        } else {
            // Anonymous
            adapter.avatarOptions = MyApplication.getDisplayImageOptions(adapter.context, 30, R.mipmap.default_symbol);
            adapter.imageLoader.displayImage("", photoView, adapter.avatarOptions);
            nameView.setText("匿名");
            // Both the answerer and the reply target read 匿名 in this line.
            infoView.setText(answerInfo.answersDate + " 匿名 回复了 匿名");
        }
        contentView.setText(answerInfo.answerContent);
        // A count that StringUtils.isEmpty treats as empty, or that is exactly "0", shows the
        // empty heart and the text "0". A count of "5" shows the filled heart and "5".
        if (!StringUtils.isEmpty(answerInfo.praiseNum) && !answerInfo.praiseNum.equals("0")) {
            adapter.setLikeIcon(adapter.context, zanView, true);
            zanView.setText(answerInfo.praiseNum);
        } else {
            adapter.setLikeIcon(adapter.context, zanView, false);
            zanView.setText("0");
        }
        zanView.setOnClickListener(new QuestionAnswerClickListener(this, position, answerInfo));
    }

    @Override
    public void bindData(Object t, int position) {
        bindItem((AnswerInfo) t, position);
    }

    public void unbindItem(AnswerInfo answerInfo, int position) {
    }

    @Override
    public void bindExtra(Object t, int position) {
        unbindItem((AnswerInfo) t, position);
    }
}
