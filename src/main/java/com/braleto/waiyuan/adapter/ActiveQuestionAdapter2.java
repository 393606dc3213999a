/*
 * Supplies rows of Question items, giving each row an ActiveQuestionHolder2. It keeps the context,
 * the shared ImageLoader instance and the avatar display options, which the holders read and
 * overwrite while binding. It also draws the collected or not-collected icon at the left of a
 * TextView for those holders.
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

public class ActiveQuestionAdapter2 extends BaseListAdapter {
    Context context;
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;

    public ActiveQuestionAdapter2(Activity context, int resId) {
        super(context, resId);
        this.context = context;
        this.imageLoader = ImageLoader.getInstance();
        // These options start with the small boy placeholder. ActiveQuestionHolder2 replaces them
        // during binds, so they hold whatever the most recently bound row chose.
        displayOptions = MyApplication.getDisplayImageOptions(this.context, 30, R.mipmap.default_boy_small);
    }

    @Override
    public ViewHolder createViewHolder() {
        return new ActiveQuestionHolder2(this);
    }

    //设置是否收藏的图标
    final void setCollectIcon(Context context, TextView textView, boolean selected) {
        Drawable drawable;
        if (selected) {
            drawable = context.getResources().getDrawable(R.mipmap.collect);
        } else {
            drawable = context.getResources().getDrawable(R.mipmap.collect1);
        }
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables draws at the drawable's current bounds rather than its intrinsic
        // size, which is why the bounds are set just above.
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
