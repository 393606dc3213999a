/*
 * Shows a Profession's professionName in the tvProvinceCity text view of a row.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.Profession;

class CityListHolder implements ViewHolder {
    final CityListAdapter adapter;

    CityListHolder(CityListAdapter adapter) {
        this.adapter = adapter;
    }

    private TextView nameTextView;

    /**
     * Must run before bindName, which writes to the view found here.
     */
    @Override
    public void initViews(View view, int position) {
        nameTextView = (TextView) view.findViewById(R.id.tvProvinceCity);
    }

    public void bindName(Profession item, int position) {
        nameTextView.setText(item.professionName);
    }

    @Override
    public void bindData(Object item, int position) {
        // Any item that is not a Profession makes this cast throw ClassCastException.
        bindName((Profession) item, position);
    }

    public void recycleName(Profession item, int position) {

    }

    @Override
    public void bindExtra(Object item, int position) {
        recycleName((Profession) item, position);
    }
}
