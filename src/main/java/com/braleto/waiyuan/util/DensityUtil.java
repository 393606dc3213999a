package com.braleto.waiyuan.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;
import android.widget.LinearLayout;

public class DensityUtil {

	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * The screen size in pixels.
	 */
	public static Size getScreenSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return new Size(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Fills the parent, with marginDp (in dp) left and right.
	 */
	public static LinearLayout.LayoutParams createLayoutParams(Context context, int marginDp) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		int margin = dip2px(context, marginDp);
		params.setMargins(margin, 0, margin, 0);
		return params;
	}
}
