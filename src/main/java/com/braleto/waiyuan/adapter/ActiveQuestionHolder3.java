/*
 * Binds one row of a collected-question list through a FavoriteAdapter, filling in avatar, author,
 * title, time, content and collect count. initViews must run before bindData, because binding
 * writes to the views it looks up. Each bind replaces the adapter's shared options and attaches a
 * fresh ActiveQuestionCollectClick, so a tap on a recycled row uses the question and position it
 * now shows.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Question;

class ActiveQuestionHolder3 implements ViewHolder {

    final FavoriteAdapter adapter;

    ActiveQuestionHolder3(FavoriteAdapter adapter) {
        this.adapter = adapter;
    }

    private ImageView avatarView;
    private TextView titleView;
    private TextView timeView;
    private TextView nameView;
    private TextView contentView;
    private TextView collectView;

    @Override
    public void initViews(View convertView, int position) {
        avatarView = (ImageView) convertView
                .findViewById(R.id.ivQuestionAvatar);
        titleView = (TextView) convertView.findViewById(R.id.tvActiveQuestionTitle);
        timeView = (TextView) convertView.findViewById(R.id.tvActiveQuestionTime);
        nameView = (TextView) convertView.findViewById(R.id.tvActiveQuestionName);
        contentView = (TextView) convertView.findViewById(R.id.tvActiveQuestionContent);
        collectView = (TextView) convertView.findViewById(R.id.tvActiveQuestionCollect);
    }

    @Override
    public void bindData(Object object, int position) {
        Question question = (Question) object;
        bindQuestion(question, position);
    }

    public void bindQuestion(Question item, int position) {
        // isPublic "1" shows the asker's photo and nickname, with the girl default for gender "0"
        // and the boy default otherwise. Any other isPublic value uses the symbol image and a
        // fixed name text. isPublic must be non-null.
        if (item.isPublic.equals("1")) {
            if (item.askPersonGender.equals("0")) {
                adapter.options = MyApplication.getDisplayImageOptions(adapter.context, 30,
                        R.mipmap.default_girl_big);
            } else {
                adapter.options = MyApplication.getDisplayImageOptions(adapter.context, 30,
                        R.mipmap.default_boy_big);
            }
            adapter.imageLoader.displayImage(item.askPersonPhoto, avatarView, adapter.options);
            nameView.setText(item.nickName);
        } else {
            adapter.options = MyApplication.getDisplayImageOptions(adapter.context, 30,
                    R.mipmap.default_symbol);
            adapter.imageLoader.displayImage("", avatarView, adapter.options);
            nameView.setText("匿名");
        }
        titleView.setText(item.questionTitle);
        timeView.setText(item.createTime);
        contentView.setText(item.questionContent);
        collectView.setText(item.collectNum);
        // Visibility is set at each bind, so a reused view shows the count whatever its earlier
        // state.
        collectView.setVisibility(View.VISIBLE);
        // The icon is always drawn as collected for every row in this list.
        adapter.setCollectIcon(adapter.context, collectView, true);
        collectView.setOnClickListener(new ActiveQuestionCollectClick(this, position, item));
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
