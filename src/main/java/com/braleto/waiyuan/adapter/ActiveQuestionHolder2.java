/*
 * Binds one Question to a row: avatar, title, asker name, time, content, answer and collect
 * counts, and a collect icon with a click listener. Before loading the avatar it rebuilds the
 * adapter's shared display options from the question's isPublic and askPersonGender values. It
 * also reads the adapter's context and image loader and calls its setCollectIcon.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Question;

class ActiveQuestionHolder2 implements ViewHolder {
    final ActiveQuestionAdapter2 adapter;

    ActiveQuestionHolder2(ActiveQuestionAdapter2 adapter) {
        this.adapter = adapter;
    }

    private ImageView avatarView;
    private TextView titleTextView, nameTextView, timeTextView, commentTextView, collectTextView, contentTextView;

    /**
     * Must run on a row view before bindActive, which uses these fields without null checks.
     */
    @Override
    public void initViews(View view, int position) {
        avatarView = (ImageView) view.findViewById(R.id.ivQuestionAvatar);
        titleTextView = (TextView) view.findViewById(R.id.tvActiveQuestionTitle);
        timeTextView = (TextView) view.findViewById(R.id.tvActiveQuestionTime);
        nameTextView = (TextView) view.findViewById(R.id.tvActiveQuestionName);
        contentTextView = (TextView) view.findViewById(R.id.tvActiveQuestionContent);
        collectTextView = (TextView) view.findViewById(R.id.tvActiveQuestionCollect);
        commentTextView = (TextView) view.findViewById(R.id.tvActiveQuestionComment);
    }

    public void bindActive(Question item, int position) {
        // A public question shows the asker's photo with a gender placeholder: "0" picks the girl
        // image and "1" the boy image. Any other gender leaves adapter.displayOptions as the
        // previous bind left it.
        if (item.isPublic.equals("1")) {
            if (item.askPersonGender.equals("0")) {
                adapter.displayOptions = MyApplication.getDisplayImageOptions(adapter.context, 30, R.mipmap.default_girl_big);
            }
            if (item.askPersonGender.equals("1")) {
                adapter.displayOptions = MyApplication.getDisplayImageOptions(adapter.context, 30, R.mipmap.default_boy_big);
            }
            adapter.imageLoader.displayImage(item.askPersonPhoto, avatarView, adapter.displayOptions);
        } else {
            // A non-public question loads an empty URI with the default_symbol options, so no
            // asker photo is requested.
            adapter.displayOptions = MyApplication.getDisplayImageOptions(adapter.context, 30, R.mipmap.default_symbol);
            adapter.imageLoader.displayImage("", avatarView, adapter.displayOptions);
        }
        titleTextView.setText(item.questionTitle);
        nameTextView.setText(item.askPersonName);
        timeTextView.setText(item.createTime);
        contentTextView.setText(item.questionContent);
        commentTextView.setText(item.answerNum);
        commentTextView.setVisibility(View.VISIBLE);
        collectTextView.setText(item.collectNum);
        collectTextView.setVisibility(View.VISIBLE);
        // Only "1" and "0" set the icon. Any other isMyCollect keeps whatever icon the view
        // already had, and a null value throws NullPointerException.
        if (item.isMyCollect.equals("1")) {
            adapter.setCollectIcon(adapter.context, collectTextView, true);
        }
        if (item.isMyCollect.equals("0")) {
            adapter.setCollectIcon(adapter.context, collectTextView, false);
        }
            // A new listener is made on each bind, so a tap uses this item and position rather
            // than those of a row bound earlier to the same view.
            collectTextView.setOnClickListener(new ActiveQuestionCollectClickListener(this, item, position));
    }

    @Override
    public void bindData(Object item, int position) {
        bindActive((Question) item, position);
    }

    public void recycleActive(Question item, int position) {

    }

    @Override
    public void bindExtra(Object item, int position) {
        recycleActive((Question) item, position);
    }
}
