package com.braleto.waiyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context context){
		super(context);
	}
	
	public MyGridView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
	public MyGridView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}
	
	/**
	 * MeasureSpec keeps the mode in the top two bits, so a size must fit in the low 30.
	 * Integer.MAX_VALUE >> 2 is the largest such size, and with AT_MOST the grid measures to its
	 * full content height.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Measure with the largest possible height so every row is shown
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);  
		
		 super.onMeasure(widthMeasureSpec, expandSpec); 
	}
}
