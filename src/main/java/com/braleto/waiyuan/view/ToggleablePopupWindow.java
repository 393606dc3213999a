/*
 * Creates a PopupWindow with the given content view and size, and keeps a context and a boolean
 * flag alongside it; the flag can be changed later through setFlag.
 */
package com.braleto.waiyuan.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class ToggleablePopupWindow extends PopupWindow {
	private Context context;
	private Boolean flag;

	public ToggleablePopupWindow(View contentView, int width, int height,Context context,
			boolean flag) {
		super(contentView, width, height);
		this.context=context;
		this.flag = flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

}
