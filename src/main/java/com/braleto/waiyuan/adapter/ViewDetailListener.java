package com.braleto.waiyuan.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braleto.waiyuan.activity.common.WebViewTeacherActivity;
import com.braleto.waiyuan.model.ChangeApplyInfo;

class ViewDetailListener implements android.view.View.OnClickListener
{
	private final NewApplyHolder holder;
	private final ChangeApplyInfo item;

	public ViewDetailListener(NewApplyHolder holder, ChangeApplyInfo item)
	{
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent =new Intent(holder.adapter.context,WebViewTeacherActivity.class);
		intent.putExtra("title","实习详情");
		intent.putExtra("params","&appId="+item.appId);
		intent.putExtra("appId",item.appId);
		intent.putExtra("webViewType",2);
		// Started from the adapter's own context, so the result with
		// request code 100 goes back to the activity that owns this row.
		((Activity) holder.adapter.context).startActivityForResult(intent,100);
	}
}
