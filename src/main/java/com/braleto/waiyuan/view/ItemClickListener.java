/*
 * Defines the callback used to report a click on a list item by its view and its position.
 */
package com.braleto.waiyuan.view;

import android.view.View;

public interface ItemClickListener {

	public void onItemClick(View view, int position);

}
