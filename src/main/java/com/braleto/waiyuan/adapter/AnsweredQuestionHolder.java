/*
 * Binds one row of the answered-question list for ActiveQuestionAdapter3: avatar, title, time,
 * nickname, content, and the collect, answer and teacher counts. initViews must run before
 * bindQuestion. Each bind may swap the adapter's shared options by gender and draws the collect
 * icon from isMyCollect. It also attaches a new CollectToggleClick, so a tap acts on the row's
 * current question and position.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Question;

class AnsweredQuestionHolder implements ViewHolder {

    final ActiveQuestionAdapter3 adapter;

    AnsweredQuestionHolder(ActiveQuestionAdapter3 adapter) {
        this.adapter = adapter;
    }

    private ImageView avatarView;
    private TextView titleView;
    private TextView timeView;
    private TextView nameView;
    private TextView contentView;
    private TextView collectView;
    private TextView commentView;
    private TextView teacherView;

    @Override
    public void initViews(View convertView, int position) {
        avatarView = (ImageView) convertView
                .findViewById(R.id.ivQuestionAvatar);
        titleView = (TextView) convertView.findViewById(R.id.tvActiveQuestionTitle);
        timeView = (TextView) convertView.findViewById(R.id.tvActiveQuestionTime);
        nameView = (TextView) convertView.findViewById(R.id.tvActiveQuestionName);
        contentView = (TextView) convertView.findViewById(R.id.tvActiveQuestionContent);
        collectView = (TextView) convertView.findViewById(R.id.tvActiveQuestionCollect);
        commentView = (TextView) convertView.findViewById(R.id.tvActiveQuestionComment);
        teacherView = (TextView) convertView.findViewById(R.id.tvActiveQuestionTeacher);
    }

    @Override
    public void bindData(Object object, int position) {
        Question question = (Question) object;
        bindQuestion(question, position);
    }

    public void bindQuestion(Question item, int position) {
        // Gender "0" picks the girl default and "1" the boy default. Other values keep whichever
        // options were last set, starting with the adapter's small boy default.
        if (item.askPersonGender.equals("0")) {
            adapter.options = MyApplication.getDisplayImageOptions(adapter.context, 30,
                    R.mipmap.default_girl_big);
        }
        if (item.askPersonGender.equals("1")) {
            adapter.options = MyApplication.getDisplayImageOptions(adapter.context, 30,
                    R.mipmap.default_boy_big);
        }
        adapter.imageLoader.displayImage(item.askPersonPhoto, avatarView, adapter.options);
        titleView.setText(item.questionTitle);
        timeView.setText(item.createTime);
        nameView.setText(item.nickName);
        contentView.setText(item.questionContent);
        collectView.setText(item.collectNum);
        // The three counts are made visible at each bind, so a reused view shows them regardless
        // of its earlier state.
        collectView.setVisibility(View.VISIBLE);
        commentView.setText(item.answerNum);
        commentView.setVisibility(View.VISIBLE);
        teacherView.setText(item.teacherNum);
        teacherView.setVisibility(View.VISIBLE);
        // isMyCollect "1" shows the collected icon and "0" the uncollected one. Other values set
        // no icon, leaving whatever the recycled view last had.
        if (item.isMyCollect.equals("1")) {
            adapter.setCollectIcon(adapter.context, collectView, true);
        }
        if (item.isMyCollect.equals("0")) {
            adapter.setCollectIcon(adapter.context, collectView, false);
        }
        collectView.setOnClickListener(new CollectToggleClick(this, item, position));
    }

    @Override
    public void bindExtra(Object object, int position) {
        Question question = (Question) object;
        recycleQuestion(question, position);
    }

    /**
     * Left empty, so bindExtra changes nothing for these rows.
     */
    public void recycleQuestion(Question item, int position) {
    }
}
