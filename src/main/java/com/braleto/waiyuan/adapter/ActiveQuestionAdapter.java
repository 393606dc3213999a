/*
 * List adapter that gives each row an ActiveQuestionHolder from createViewHolder. It keeps the
 * owning fragment, a shared ImageLoader and one set of display options for that holder to use.
 * setCollectIcon puts a collected or not-collected icon at the left of a TextView.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.fragment.interactive.ActiveAllQuestionFragment;

/**
 * 问答 Adapter
 * 
 */
public class ActiveQuestionAdapter extends BaseListAdapter {

	Context context;
	ActiveAllQuestionFragment fragment;
	ImageLoader imageLoader;
	DisplayImageOptions options;

	public ActiveQuestionAdapter(Activity activity, int layout, ActiveAllQuestionFragment fragment) {
		super(activity, layout);
		this.context = activity;
		this.fragment = fragment;
		imageLoader = ImageLoader.getInstance();
		// Built once and shared by every row; default_boy_small is the resource passed to the
		// options builder.
		options = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_boy_small);
	}

	// 设置“收藏”icon
	final void setCollectIcon(Context context, TextView tv, boolean collected) {
		Drawable drawable;
		if (collected) {
			drawable = context.getResources().getDrawable(R.mipmap.collect);
		} else {
			drawable = context.getResources().getDrawable(R.mipmap.collect1);
		}
		// 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		// Only the left slot gets the icon; the top, right and bottom slots are cleared with null.
		tv.setCompoundDrawables(drawable, null, null, null);
	}

	@Override
	public ViewHolder createViewHolder() {
		return new ActiveQuestionHolder(this);
	}
	
}
