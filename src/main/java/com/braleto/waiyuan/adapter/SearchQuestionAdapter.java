/*
 * Supplies rows of Question search results, each bound by a SearchQuestionHolder that shows the
 * title beside a history icon.
 */
package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Context;

public class SearchQuestionAdapter extends BaseListAdapter {
    private Context context;

    public SearchQuestionAdapter(Activity context, int resId) {
        super(context, resId);
        this.context=context;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new SearchQuestionHolder(this);
    }
}
