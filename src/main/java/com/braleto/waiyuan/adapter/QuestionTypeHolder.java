/*
 * Binds a row of up to three question-type cells from a QuestionTypeRow. Each cell with a
 * non-empty name gets its text and the adapter's selected or unselected style, and is made
 * visible. Cells two and three are hidden when their names are empty. Every cell gets a click
 * listener that holds this holder and the row, and the listeners use the package-visible typeView
 * fields to restyle a cell after a click.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.model.QuestionTypeRow;
import com.braleto.waiyuan.util.StringUtils;

class QuestionTypeHolder implements ViewHolder {
    final QuestionTypeAdapter adapter;
    TextView typeView1;
    TextView typeView2;
    TextView typeView3;

    QuestionTypeHolder(QuestionTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initViews(View view, int position) {
        typeView1 = (TextView) view.findViewById(R.id.tvQuestionType1);
        typeView2 = (TextView) view.findViewById(R.id.tvQuestionType2);
        typeView3 = (TextView) view.findViewById(R.id.tvQuestionType3);
    }

    public void bindItem(QuestionTypeRow typeRow, int position) {
        // The first cell has no else branch, so an empty name leaves its text, style and
        // visibility as they were before this call.
        if (!StringUtils.isEmpty(typeRow.first.name) && !typeRow.first.name.equals("")) {
            typeView1.setText(typeRow.first.name);
            adapter.setTypeStyle(typeView1, typeRow.first.selected);
            typeView1.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(typeRow.second.name) && !typeRow.second.name.equals("")) {
            typeView2.setText(typeRow.second.name);
            adapter.setTypeStyle(typeView2, typeRow.second.selected);
            typeView2.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the cell's layout space.
            typeView2.setVisibility(View.INVISIBLE);
        }
        if (!StringUtils.isEmpty(typeRow.third.name) && !typeRow.third.name.equals("")) {
            typeView3.setText(typeRow.third.name);
            adapter.setTypeStyle(typeView3, typeRow.third.selected);
            typeView3.setVisibility(View.VISIBLE);
        } else {
            typeView3.setVisibility(View.INVISIBLE);
        }
        // Listeners are set on all three cells, whether hidden or not, and replace any set by an
        // earlier bind.
        typeView1.setOnClickListener(new QuestionTypeFirstClickListener(this, typeRow));
        typeView2.setOnClickListener(new QuestionTypeSecondClickListener(this, typeRow));
        typeView3.setOnClickListener(new QuestionTypeThirdClickListener(this, typeRow));
    }

    @Override
    public void bindData(Object t, int position) {
        bindItem((QuestionTypeRow) t, position);
    }

    public void unbindItem(QuestionTypeRow typeRow, int position) {
    }

    @Override
    public void bindExtra(Object t, int position) {
        unbindItem((QuestionTypeRow) t, position);
    }
}
