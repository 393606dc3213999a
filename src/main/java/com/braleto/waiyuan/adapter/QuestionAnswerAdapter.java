package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.R;

/**
 * Adapter for answer rows. It holds the reply target's name, the shared image loader, and avatar
 * options that each bound row replaces.
 */
public class QuestionAnswerAdapter extends BaseListAdapter<com.braleto.waiyuan.model.AnswerInfo> {
    Context context;
    String replyName;
    ImageLoader imageLoader;
    DisplayImageOptions avatarOptions;

    public QuestionAnswerAdapter(Activity activity, int layoutResourceId, String replyName) {
        super(activity, layoutResourceId);
        context = activity;
        this.replyName = replyName;
        imageLoader = ImageLoader.getInstance();
        // These are the starting options: size 30 with the small boy image. The first bound row
        // overwrites them.
        avatarOptions = MyApplication.getDisplayImageOptions(context, 30, R.mipmap.default_boy_small);
    }

    /**
     * Sets the filled or empty heart icon on the left of the TextView.
     * @param context The context
     * @param view The TextView
     * @param liked Whether it's liked
     */
    final void setLikeIcon(Context context, TextView view, boolean liked) {
        Drawable drawable;
        if (liked) {
            drawable = context.getResources().getDrawable(R.mipmap.heart);
        } else {
            drawable = context.getResources().getDrawable(R.mipmap.heart1);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without this line the
        // heart would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Apply drawable to left, top, right, bottom
        view.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public ViewHolder createViewHolder() {
        return new QuestionAnswerHolder(this);
    }
}
