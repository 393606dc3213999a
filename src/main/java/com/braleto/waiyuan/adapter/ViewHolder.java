/*
 * Row contract: initViews finds views once, then bindData and bindExtra fill each item.
 */
package com.braleto.waiyuan.adapter;

import android.view.View;

public interface ViewHolder<T>
{
	public void initViews(View v, int position);

	public void bindData(T item, int position);

	public void bindExtra(T item, int position);
}
