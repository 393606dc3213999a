/*
 * Backs the answered-question list. Each row gets a new AnsweredQuestionHolder, which reads this
 * adapter's context, image loader and display options. That holder's collect tap calls
 * toggleFavorite on the stored fragment. The options field is shared: the holder replaces it per
 * row, by gender, before loading each avatar. setCollectIcon is the drawing helper the holder
 * calls to show the collected or uncollected state.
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
import com.braleto.waiyuan.fragment.interactive.ActiveMyQuestionFragment;

public class ActiveQuestionAdapter3 extends BaseListAdapter {
    Context context;
    ActiveMyQuestionFragment fragment;
    ImageLoader imageLoader;
    DisplayImageOptions options;

    public ActiveQuestionAdapter3(Activity activity, int layoutResId,
                                  ActiveMyQuestionFragment fragment) {
        super(activity, layoutResId);
        this.context = activity;
        this.fragment = fragment;
        imageLoader = ImageLoader.getInstance();
        // Default avatar options, using the small boy image. A bound row whose gender is "0" or
        // "1" replaces them.
        options = MyApplication.getDisplayImageOptions(this.context, 30,
                R.mipmap.default_boy_small);
    }

    @Override
    public ViewHolder createViewHolder() {
        return new AnsweredQuestionHolder(this);
    }

    // Shows the filled or the empty collect icon left of the text
    final void setCollectIcon(Context context, TextView view, boolean ret) {
        Drawable navDrawable = null;
        if (ret) {
            navDrawable = context.getResources()
                    .getDrawable(R.mipmap.collect);
        } else {
            navDrawable = context.getResources()
                    .getDrawable(R.mipmap.collect1);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size or the icon would not appear. Only the left slot is filled, and the other
        // three are cleared.
        navDrawable.setBounds(0, 0, navDrawable.getMinimumWidth(),
                navDrawable.getMinimumHeight());
        view.setCompoundDrawables(navDrawable, null, null, null);
    }
}
