/*
 * Binds one question row of a list: initViews looks up the avatar, title, time, name, content,
 * collect and comment views from the row layout, and bindData casts the item to Question and fills
 * them. A public question shows the asker's photo and nickname with a gender-based default image,
 * and any other question shows the anonymous label and a symbol image. Before each image load the
 * holder writes new options into its adapter's shared options field. It also wires the collect
 * count to a CollectClickListener.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Question;

/**
 * One instance serves one row view, and its view fields stay null until initViews runs, so
 * bindQuestion must come after it.
 */
class ActiveQuestionHolder implements ViewHolder {
    final ActiveQuestionAdapter adapter;
    private ImageView avatarView;
    private TextView titleView;
    private TextView timeView;
    private TextView nameView;
    private TextView contentView;
    private TextView collectView;
    private TextView commentView;

    ActiveQuestionHolder(ActiveQuestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View view, int position) {
        avatarView = (ImageView) view.findViewById(R.id.ivQuestionAvatar);
        titleView = (TextView) view.findViewById(R.id.tvActiveQuestionTitle);
        timeView = (TextView) view.findViewById(R.id.tvActiveQuestionTime);
        nameView = (TextView) view.findViewById(R.id.tvActiveQuestionName);
        contentView = (TextView) view.findViewById(R.id.tvActiveQuestionContent);
        collectView = (TextView) view.findViewById(R.id.tvActiveQuestionCollect);
        commentView = (TextView) view.findViewById(R.id.tvActiveQuestionComment);
    }

    public void bindQuestion(Question question, int position) {
        // Only "1" shows the asker's identity; any other value takes the anonymous branch, and a
        // null isPublic throws here.
        if (question.isPublic.equals("1")) {
            // Gender "0" picks the girl default; every other value picks the boy default.
            if (question.askPersonGender.equals("0")) {
                // Overwrites the adapter-wide options, so the adapter's options field holds the
                // ones for the row bound last.
                adapter.options = MyApplication.getDisplayImageOptions(adapter.context, 30, R.mipmap.default_girl_big);
            } else {
                adapter.options = MyApplication.getDisplayImageOptions(adapter.context, 30, R.mipmap.default_boy_big);
            }
            adapter.imageLoader.displayImage(question.askPersonPhoto, avatarView, adapter.options);
            nameView.setText(question.nickName);
        } else {
            adapter.options = MyApplication.getDisplayImageOptions(adapter.context, 30, R.mipmap.default_symbol);
            // Passes an empty URI instead of the asker's photo and loads it with the symbol
            // options.
            adapter.imageLoader.displayImage("", avatarView, adapter.options);
            nameView.setText("匿名");
        }
        titleView.setText(question.questionTitle);
        timeView.setText(question.createTime);
        contentView.setText(question.questionContent);
        commentView.setText(question.answerNum);
        commentView.setVisibility(View.VISIBLE);
        collectView.setText(question.collectNum);
        collectView.setVisibility(View.VISIBLE);
        // Only "1" and "0" set the icon; any other value leaves the collect view's drawable as it
        // was before this call.
        if (question.isMyCollect.equals("1")) {
            adapter.setCollectIcon(adapter.context, collectView, true);
        }
        if (question.isMyCollect.equals("0")) {
            adapter.setCollectIcon(adapter.context, collectView, false);
        }
        // A new listener on each bind captures this row's question and position and replaces any
        // listener set by an earlier bind.
        collectView.setOnClickListener(new CollectClickListener(this, question, position));
    }

    @Override
    public void bindData(Object t, int position) {
        bindQuestion((Question) t, position);
    }

    /**
     * Empty, so bindExtra does nothing beyond its cast, which still throws if the item is not a
     * Question.
     */
    public void unbindQuestion(Question question, int position) {
    }

    @Override
    public void bindExtra(Object t, int position) {
        unbindQuestion((Question) t, position);
    }
}
