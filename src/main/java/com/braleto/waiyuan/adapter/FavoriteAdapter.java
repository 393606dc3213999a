/*
 * List adapter for a favourites list that uses ActiveQuestionHolder3 for its rows and keeps the
 * owning fragment, a prompt dialog, an image loader and display options as package-visible state.
 * setCollectIcon swaps the left compound drawable of a text view between the collected and
 * uncollected icons.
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
import com.braleto.waiyuan.fragment.interactive.ActiveMyFavoriteFragment;
import com.braleto.waiyuan.view.PromptDialog;

public class FavoriteAdapter extends BaseListAdapter {

    Context context;
    ActiveMyFavoriteFragment fragment;
    PromptDialog dialog;
    ImageLoader imageLoader;
    DisplayImageOptions options;

    public FavoriteAdapter(Activity activity, int itemLayoutId,
                           final ActiveMyFavoriteFragment fragment) {
        super(activity, itemLayoutId);
        this.context = activity;
        this.fragment = fragment;

        imageLoader = ImageLoader.getInstance();
		// The image options are built once per adapter rather than once per row.
		options = MyApplication.getDisplayImageOptions(
				this.context, 30, R.mipmap.default_boy_small);
    }

    final void setCollectIcon(Context context, TextView view, boolean isCollect){
        Drawable drawable = null;
        if(isCollect) {
            drawable = context.getResources().getDrawable(R.mipmap.collect);
        } else {
            drawable = context.getResources().getDrawable(R.mipmap.collect1);
        }
        // setCompoundDrawables draws nothing while a drawable's bounds are empty, so the bounds
        // are set to the icon's minimum size first; e.g. a 40 by 40 icon gets bounds 0, 0, 40, 40.
        drawable.setBounds(0, 0 , drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public ViewHolder createViewHolder() {
        return new ActiveQuestionHolder3(this);
    }
}
