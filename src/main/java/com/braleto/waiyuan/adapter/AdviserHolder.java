/*
 * Binds one adviser card for TeacherAdviserAdapter: photo, name, type, contact fields, and a
 * background chosen by adviser type. initViews must run before bindAdviser. Each bind may replace
 * the adapter's shared options with a gender-specific default photo. It also sets a new
 * AdviserDialClick on the mobile field, so a recycled card dials the adviser it now shows.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.GuidanceTeacher;

class AdviserHolder implements ViewHolder {

    final TeacherAdviserAdapter adapter;

    AdviserHolder(TeacherAdviserAdapter adapter) {
        this.adapter = adapter;
    }

    private ImageView backgroundView;
    private ImageView photoView;
    private TextView nameView;
    private TextView typeView;
    private TextView mobileView;
    private TextView emailView;
    private TextView qqView;
    private TextView wechatView;

    @Override
    public void initViews(View convertView, int position) {
        nameView = (TextView) convertView.findViewById(R.id.tvAdviserName);
        typeView = (TextView) convertView.findViewById(R.id.tvAdviserType);
        mobileView = (TextView) convertView.findViewById(R.id.tvAdviserMobile);
        emailView = (TextView) convertView.findViewById(R.id.tvAdviserEmail);
        qqView = (TextView) convertView.findViewById(R.id.tvAdviserQQ);
        wechatView = (TextView) convertView.findViewById(R.id.tvAdviserWeChat);
        backgroundView = (ImageView) convertView.findViewById(R.id.ivAdviserBack);
        photoView = (ImageView) convertView.findViewById(R.id.ivAdviserPhoto);
    }

    @Override
    public void bindData(Object object, int position) {
        GuidanceTeacher adviser = (GuidanceTeacher) object;
        bindAdviser(adviser, position);
    }

    public void bindAdviser(GuidanceTeacher item, int position) {
        // Gender "0" picks the women's default photo and "1" the men's. Any other value leaves
        // options as the constructor or an earlier row set them. gender must be non-null.
        if (item.gender.equals("0")) {
            adapter.options = MyApplication.getDisplayImageOptions(adapter.context, 30,
                    R.mipmap.default_teacher_women);
        }
        if (item.gender.equals("1")) {
            adapter.options = MyApplication.getDisplayImageOptions(adapter.context, 30,
                    R.mipmap.default_teacher_man);
        }
        // Loads headfaceUrl into photoView with whichever options are current after the gender
        // checks.
        adapter.imageLoader.displayImage(item.headfaceUrl, photoView, adapter.options);
        nameView.setText(item.name);
        typeView.setText(item.type);
        mobileView.setText(item.phone);
        emailView.setText(item.mail);
        qqView.setText(item.qq);
        wechatView.setText(item.wechat);
        // typeId "1" sets the school background and "2" the job background. Any other value sets
        // nothing, so a recycled view keeps its earlier background.
        if (item.typeId.equals("1")) {
            backgroundView.setImageResource(R.mipmap.bg_school_adviser);
        }
        if (item.typeId.equals("2")) {
            backgroundView.setImageResource(R.mipmap.bg_job_adviser);
        }
        mobileView.setOnClickListener(new AdviserDialClick(this, item));
    }

    @Override
    public void bindExtra(Object object, int position) {
        GuidanceTeacher adviser = (GuidanceTeacher) object;
        recycleAdviser(adviser, position);
    }

    /**
     * Left empty, so bindExtra has no effect for this holder.
     */
    public void recycleAdviser(GuidanceTeacher item, int position) {
    }
}
