/*
 * Row holder that fills one text view with a School item's schoolName, using the view id
 * tvProvinceCity. bindData casts each item to School, and bindExtra reaches an empty method.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.School;

class ProvinceHolder2 implements ViewHolder {
    final ProvinceAdapter2 adapter;
    private TextView cityView;

    ProvinceHolder2(ProvinceAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View view, int position) {
        // Looked up once per row view; bindItem writes to it afterwards.
        cityView = (TextView) view.findViewById(R.id.tvProvinceCity);
    }

    public void bindItem(School school, int position) {
        cityView.setText(school.schoolName);
    }

    @Override
    public void bindData(Object t, int position) {
        bindItem((School) t, position);
    }

    public void unbindItem(School school, int position) {
    }

    @Override
    public void bindExtra(Object t, int position) {
        unbindItem((School) t, position);
    }
}
