/*
 * Pager adapter over a list of ready-made page views. Each page's key object is the view itself,
 * which isViewFromObject compares by identity.
 */
package com.braleto.waiyuan.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * @description: Pager 切换视图数据适配器
 * @desc: PagerViewAdapter
 */
public class PagerViewAdapter extends PagerAdapter {

    private List views;
    private Context context;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param views   页面视图列表
     */
    public PagerViewAdapter(Context context, List views) {
        super();
        this.views = views;
        this.context = context;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as gone on
        // notifyDataSetChanged, so all pages are removed and instantiated again from the list.
        return POSITION_NONE;
    }


    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView((View) views.get(position), 0);
        return views.get(position);
    }


    /**
     * Removes the view now at this index in the list, so the list has to hold the same view at
     * that index as when the page was added.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
