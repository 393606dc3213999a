/*
 * Caches a row's question-type TextView so reused rows skip findViewById.
 */
package com.braleto.waiyuan.adapter;

import android.widget.TextView;

class QuestionTypeViewHolder {
    final QuestionTypeAdapter2 adapter;

    QuestionTypeViewHolder(QuestionTypeAdapter2 adapter) {
        this.adapter = adapter;
    }

    TextView typeTextView;
}
